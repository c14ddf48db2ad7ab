// Stand-in for Play Core's asset-delivery update internals (not served): the UpdateChecker dependency, of which the update service's factory needs only the type.
package app.update;

public class UpdateChecker {
}
