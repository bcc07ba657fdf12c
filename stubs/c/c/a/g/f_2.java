package c.c.a.g;

/** Stand-in for Glide's RequestOptions under its shortened name. */
public class f_2 extends a_2<f_2> {
}
