// Stand-in for Play Core's asset-delivery update internals (not served): a listener told of an update by its tag.
package app.update;

public interface UpdateListener {
    void onUpdate(String tag);
}
