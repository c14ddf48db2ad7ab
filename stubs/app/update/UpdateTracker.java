// Stand-in for Play Core's asset-delivery update internals (not served): the UpdateTracker dependency, of which the update service's factory needs only the type.
package app.update;

public class UpdateTracker {
}
