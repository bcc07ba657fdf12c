package a.c.h.a;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the support library's Fragment under its shortened name, handing on to Android's own
 * android.app.Fragment: a(...) is onCreateView, b(bundle) onCreate, A() onPause, w() onDestroy, y()
 * onDestroyView (each overridable; the base versions set I, the "super was called" flag), g(args)
 * setArguments with i the arguments, F()/requireContext(), E() requireActivity, e() getContext, q()
 * getResources.
 */
public class i_2 extends android.app.Fragment {
    public Bundle i;
    public boolean I;

    public void g(Bundle arguments) {
        this.i = arguments;
        setArguments(arguments);
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public final Context F() {
        return requireContext();
    }

    public final Activity E() {
        Activity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public final Context e() {
        return getContext();
    }

    public final Resources q() {
        return requireContext().getResources();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b(savedInstanceState);
    }

    public void b(Bundle savedInstanceState) {
        I = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onPause() {
        super.onPause();
        A();
    }

    public void A() {
        I = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        w();
    }

    public void w() {
        I = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        y();
    }

    public void y() {
        I = true;
    }
}
