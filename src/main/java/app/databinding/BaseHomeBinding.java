/*
 * Abstract binding base for the home screen: holds the loading view and the list as final fields,
 * plus two public variables, a PageModel and a HomeFragment. HomeBinding implements both setters,
 * taking list items and loading visibility from the PageModel and click targets from the fragment.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.home.HomeFragment;
import app.player.PageModel;

public abstract class BaseHomeBinding extends ViewDataBinding {

    public final View includeLoading;

    public final RecyclerView list;


    public PageModel mListViewModel;
    public HomeFragment mViewModel;

    public BaseHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cl_home_top, View include_loading, RecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.includeLoading = include_loading;
        this.list = listView;

    }

    public abstract void setListViewModel(PageModel ListViewModel);

    public abstract void setViewModel(HomeFragment MainViewModel);
}
