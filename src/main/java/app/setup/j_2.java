package app.setup;

import kotlin.jvm.internal.Lambda;

/** Base of the app's Java lambdas: a Kotlin function object of the given arity. */
public abstract class j_2 extends Lambda<Object> {
    public j_2(int arity) {
        super(arity);
    }
}
