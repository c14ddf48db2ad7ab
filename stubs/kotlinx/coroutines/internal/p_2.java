// Stand-in for kotlinx.coroutines' internal Symbol (not served): a named marker compared by identity.
package kotlinx.coroutines.internal;

public final class p_2 {
    public final String symbol;

    public p_2(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
