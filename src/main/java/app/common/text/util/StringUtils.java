/*
 * Static helpers that build strings by concatenation or through a StringBuilder, plus a few small
 * utilities: an arithmetic blend, reading an IObjectWrapper from a Parcel, writing an interface
 * into a Parcel, and verbose logging. The methods share no state and can be called in any order.
 * Overloads that take a StringBuilder append to the caller's builder, so it changes in place. They
 * return its whole contents, including anything it held before the call.
 */
package app.common.text.util;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import c.d.b.a.e.a.IR;
import c.d.b.a.e.a.KR;
import c.d.b.a.e.a.Nu;

import com.google.android.gms.dynamic.IObjectWrapper;

import org.xmlpull.v1.XmlPullParser;

import java.util.concurrent.Executor;

import a.c.i.a.C;

public class StringUtils {
    /**
     * Adds the length of value's string form to length; null counts as "null", e.g. ("abc", 2)
     * gives 5.
     */
    public static int lengthPlus(Object value, int length){
        return length+String.valueOf(value).length();
    }

    /**
     * capacity is only the builder's initial capacity and never appears in the output.
     */
    public static String build(int capacity, String s, int j){
        return new StringBuilder(capacity).append(s).append(j).toString();
    }

    /**
     * Appends s1, j, s2 and k in that order, so ("a", 1, "b", 2) gives "a1b2"; capacity only sizes
     * the builder.
     */
    public static String build(int capacity, String s1, int j, String s2, int k){
        return new StringBuilder(capacity).append(s1).append(j).append(s2).append(k).toString();
    }

    /**
     * Adds recyclerView.exceptionLabel() to the end of sb.
     */
    public static String appendLayoutName(RecyclerView recyclerView, StringBuilder sb){
        sb.append(recyclerView.exceptionLabel());
        return sb.toString();
    }

    /**
     * Computes (ss1 - ss2) * k + v1; for example (5, 3, 0.5, 1) gives 2 * 0.5 + 1 = 2.
     */
    public static float lerp(float ss1, float ss2, float k, float v1) {
        return (ss1 - ss2) * k + v1;
    }

    public static String appendValue(StringBuilder sb, String s1, String s2){
        sb.append(s1);
        sb.append(s2);
        return sb.toString();
    }
    /**
     * The returned RemoteException carries neither s1 nor e, so neither appears in its message or
     * cause.
     */
    public static RemoteException remoteError(String s1, Throwable e) {
        C.c(s1, e);
        return new RemoteException();
    }

    /**
     * The parcel is recycled after the binder is read, so the caller must not touch it again.
     */
    public static IObjectWrapper readInterface(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    /**
     * Returns the builder rather than a string, so callers can keep appending to it.
     */
    public static StringBuilder newBuilder(int i, String s, String s1, String s2, String s3) {
        return new StringBuilder(i).append(s).append(s1).append(s2).append(s3);
    }

    public static StringBuilder newBuilder(String s) {
        return new StringBuilder().append(s);
    }

    public static Nu createTask(Object value, Executor ex, String tag) {
        Nu nu = new Nu(value, ex);
        C.b(nu, tag);
        return nu;
    }

    public static void writeInterface(IR ir, IInterface iface, int i) {
        Parcel parcel = ir.a();
        KR.a(parcel, iface);
        ir.b(i, parcel);
    }

    /**
     * A null o is written as "null".
     */
    public static String concat(String s, Object o) {
        return s + o;
    }

    public static String appendPosition(XmlPullParser parser, StringBuilder sb, String s){
        sb.append(parser.getPositionDescription());
        sb.append(s);
        return sb.toString();
    }

    public static String appendValue(StringBuilder sb, Object value, char c){
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }
    public static String concat(String first, String second){
        return first+second;
    }
    public static String appendValue(StringBuilder sb, Object value, String s1){
        sb.append(value);
        sb.append(s1);
        return sb.toString();
    }

    public static String concat(String s1, String s2, String s3){
        return s1+s2+s3;
    }
    public static String concat(String s, int i){
        return s+i;
    }
    public static String concat(String s, Object o, String s1){
        return s+o+s1;
    }

    /**
     * The log message is s directly followed by o, and the third argument is the tag.
     */
    public static void logVerbose(String s, Object o, String tag){
        Log.v(tag, s+o);
    }
}
