/*
 * Holds a single immutable h_2 reference, set once at construction.
 */
package c.d.b.a.f.a;

import c.d.b.a.e.d.h_2;

public class a_2 {

    public final h_2 a;

    public a_2(h_2 value) {
        this.a = value;
    }
}
