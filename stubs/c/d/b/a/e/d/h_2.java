package c.d.b.a.e.d;

/** Stand-in for a play-services internal type under its shortened name; only named as a field type. */
public class h_2 {
}
