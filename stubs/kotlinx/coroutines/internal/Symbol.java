// Stand-in for kotlinx.coroutines' internal Symbol (kotlinx-coroutines is not on the class path): a named marker compared by identity.
package kotlinx.coroutines.internal;

public final class Symbol {
    public final String symbol;

    public Symbol(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
