/*
 * Frameless dialog screen that receives a list of Item and a position through its arguments, shows
 * fragment_policy_dialog, and keeps a policy checkbox in step with two boolean preferences. While
 * KEY_8 is unwritten or true, creating the view checks the box, sets KEY_6 true and clears KEY_8.
 * Later creations take the box state from FlagPrefReader.readKey6. Once set, the box writes every
 * change to KEY_6 through PolicyCheckListener, and the BackPressDialog made in onCreate writes
 * false to KEY_6 on back. Build it through Companion.newInstance so onCreate finds its arguments.
 */
package app.dialogs;

import android.content.Context;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import app.main.core.base.BaseActivity;
import app.databinding.PolicyBindingBase;
import app.model.Item;
import app.prefs.FlagPrefReader;
import app.prefs.PrefsKt;

import com.sydetor.blackhead.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import java.util.ArrayList;
import java.util.HashMap;

public final class PolicyDialog extends BaseActivity {
    /**
     * Both are filled from the arguments in onCreate. They stay null and 0 when there are no
     * arguments.
     */
    public ArrayList<Item> items;
    public int position;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * items must be non-null or this throws. Both values go into the arguments bundle under
         * "param1" and "param2", the keys onCreate reads back, so they survive fragment
         * recreation.
         */
        public final PolicyDialog newInstance(ArrayList<Item> items, int position) {
            if (items != null) {
                // Arguments are attached before the dialog is returned, so onCreate can read them.
                PolicyDialog policyDialog = new PolicyDialog();
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("param1", items);
                bundle.putInt("param2", position);
                policyDialog.setArguments(bundle);
                return policyDialog;
            }
            Intrinsics.checkNotNullParameter(null, "param1");
            throw null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AppTheme);
        // Arguments are read on every onCreate, including after recreation, so the values given to
        // newInstance come back.
        Bundle it = getArguments();
        if (it != null) {
            ArrayList parcelableArrayList = it.getParcelableArrayList("param1");
            // A missing param1 key makes this check throw.
            Intrinsics.checkExpressionValueIsNotNull(parcelableArrayList,
                    "it.getParcelableArrayList<PlayModel>(ARG_DATASET)");
            this.items = parcelableArrayList;
            // A missing param2 key yields 0.
            this.position = it.getInt("param2");
        }
        // Built with this dialog as owner so its back handler can reach requireContext. It is
        // stored in the inherited mDialog field.
        mDialog = new BackPressDialog(this, getContext(), R.style.DialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater != null) {
            // Inflated without attaching to container. The root is returned at the end.
            ViewDataBinding it = DataBindingUtil.inflate(inflater, R.layout.fragment_policy_dialog, container, false);
            Intrinsics.checkExpressionValueIsNotNull(it, "DataBindingUtil.inflate(…dialog, container, false)");
            this.binding = (PolicyBindingBase) it;
            PolicyBindingBase policyBindingBase = this.binding;
            // Always true here after the assignment. The throw at the end of this block is the
            // unset-binding guard.
            if (policyBindingBase != null) {
                policyBindingBase.setViewModel(this);
                // requireContext throws if the dialog is not attached.
                Context context = requireContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
                // Typed read of KEY_8 from the default preferences, defaulting to true
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                Intrinsics.checkExpressionValueIsNotNull(defaultSharedPreferences,
                        "PreferenceManager.getDef…haredPreferences(context)");
                Boolean defaultValue = true;
                // valueClass is fixed to Boolean, so the String, int, float and long tests cannot
                // match, leaving getBoolean as the read.
                KClass valueClass = Reflection.getOrCreateKotlinClass(Boolean.class);
                Boolean value;
                if (Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(String.class))) {
                    value = (Boolean) (Object) defaultSharedPreferences.getString("KEY_8",
                            (String) (Object) (!((Object) defaultValue instanceof String) ? null : defaultValue));
                } else if (Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(int.class))) {
                    Integer intDefault = (Integer) (Object) (!((Object) defaultValue instanceof Integer) ? null
                            : defaultValue);
                    value = (Boolean) (Object) Integer.valueOf(defaultSharedPreferences.getInt("KEY_8",
                            intDefault != null ? intDefault.intValue() : -1));
                } else if (Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(boolean.class))) {
                    value = defaultSharedPreferences.getBoolean("KEY_8",
                            defaultValue != null ? defaultValue.booleanValue() : false);
                } else if (Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(float.class))) {
                    Float floatDefault = (Float) (Object) (!((Object) defaultValue instanceof Float) ? null
                            : defaultValue);
                    value = (Boolean) (Object) Float.valueOf(defaultSharedPreferences.getFloat("KEY_8",
                            floatDefault != null ? floatDefault.floatValue() : -1.0F));
                } else {
                    if (!Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(long.class))) {
                        // Only the five listed value types are handled. Any other type throws.
                        throw new UnsupportedOperationException("Not yet implemented");
                    }
                    Long longDefault = (Long) (Object) (!((Object) defaultValue instanceof Long) ? null
                            : defaultValue);
                    value = (Boolean) (Object) Long.valueOf(defaultSharedPreferences.getLong("KEY_8",
                            longDefault != null ? longDefault.longValue() : -1L));
                }
                // The getBoolean path boxes a primitive, so value is not null there. The guard
                // throws for a null result.
                if (value == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Example: on first creation KEY_8 is absent and reads true, so the box is
                // checked, KEY_6 becomes true and KEY_8 false. The next creation reads false and
                // takes the else branch.
                if (value) {
                    PolicyBindingBase policyBindingBase2 = this.binding;
                    if (policyBindingBase2 != null) {
                        CheckBox checkBox = policyBindingBase2.cbPolicyDlg;
                        Intrinsics.checkExpressionValueIsNotNull(checkBox, "binding.cbPolicyDlg");
                        // The listener is not attached yet, so this does not trigger
                        // PolicyCheckListener. KEY_6 is therefore written explicitly next.
                        checkBox.setChecked(true);
                        Context requireContext = requireContext();
                        Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
                        PrefsKt.putPref(PrefsKt.getDefaultPrefs(requireContext), "KEY_6", true);
                        Context requireContext2 = requireContext();
                        Intrinsics.checkExpressionValueIsNotNull(requireContext2, "requireContext()");
                        PrefsKt.putPref(PrefsKt.getDefaultPrefs(requireContext2), "KEY_8", false);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    PolicyBindingBase policyBindingBase3 = this.binding;
                    if (policyBindingBase3 != null) {
                        CheckBox checkBox2 = policyBindingBase3.cbPolicyDlg;
                        Intrinsics.checkExpressionValueIsNotNull(checkBox2, "binding.cbPolicyDlg");
                        FlagPrefReader flagPrefReader = FlagPrefReader.INSTANCE;
                        Context requireContext3 = requireContext();
                        Intrinsics.checkExpressionValueIsNotNull(requireContext3, "requireContext()");
                        // Restores the box from the flag read by FlagPrefReader.readKey6. No
                        // listener is attached yet, so nothing is written back.
                        checkBox2.setChecked(flagPrefReader.readKey6(requireContext3));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                PolicyBindingBase rootBinding = this.binding;
                if (rootBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Registered after the box is set, so every later tick or untick is stored as KEY_6.
                rootBinding.cbPolicyDlg.setOnCheckedChangeListener(this.checkListener);
                return rootBinding.getRoot();
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.checkNotNullParameter(null, "inflater");
        throw null;
    }

    public HashMap cachedViews;

    /**
     * One listener per dialog, made in the constructor and attached to the checkbox of each new
     * binding.
     */
    public final PolicyCheckListener checkListener;

    public PolicyDialog() {
        this.checkListener = new PolicyCheckListener(this);
    }

    /**
     * Set in onCreateView. The uninitialized-property throws guard reads of it that happen before
     * that.
     */
    public PolicyBindingBase binding;

    @Override
    public int getTheme() {
        // Returns DialogTheme, while onCreate passes AppTheme to setStyle.
        return R.style.DialogTheme;
    }

    @Override
    public void initViews() {
        // Clears cachedViews only if it has been allocated.
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.cachedViews;
        // Same null-safe clear, run after the base teardown.
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Entry point for newInstance. The marker argument is ignored.
     */
    public static final Companion Companion = new Companion(null);
}
