// Stand-in for the ironSource SDK's app-lifecycle tracker (not served): the listeners it notifies.
package com.ironsource.lifecycle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class d_2 {
    public final List<c_2> h = new CopyOnWriteArrayList<>();
}
