// Stand-in for kotlin-reflect's type system (its internals are not public API): ApproximationBounds, a lower (a) and an upper (b) bound.
package og;

public final class a_2<T> {
    public final T a;
    public final T b;

    public a_2(T lower, T upper) {
        this.a = lower;
        this.b = upper;
    }

    @Override
    public String toString() {
        return "ApproximationBounds(lower=" + a + ", upper=" + b + ")";
    }
}
