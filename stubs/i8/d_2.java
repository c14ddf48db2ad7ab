// Stand-in for an ad SDK's shared lock object (not served): a plain monitor.
package i8;

public final class d_2 {
}
