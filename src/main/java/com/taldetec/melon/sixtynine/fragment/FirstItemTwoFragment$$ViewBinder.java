/*
 * Copies two RecyclerView references out of an inflated layout into a FirstItemTwoFragment, and
 * clears them again in unbind. ButterKnife.bind finds this class by its name and calls bind.
 */
package com.taldetec.melon.sixtynine.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.taldetec.melon.sixtynine.R;

public class FirstItemTwoFragment$$ViewBinder<T extends FirstItemTwoFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is missing from source, and the quoted text names
        // the field in that error. castView then casts to the field's type.
        view = finder.findRequiredView(source, R.id.first_item2_gg_recycler, "field 'firstItem2GgRecycler'");
        target.firstItem2GgRecycler = finder.castView(view, R.id.first_item2_gg_recycler, "field 'firstItem2GgRecycler'");
        view = finder.findRequiredView(source, R.id.first_item2_gs_recycler, "field 'firstItem2GsRecycler'");
        target.firstItem2GsRecycler = finder.castView(view, R.id.first_item2_gs_recycler, "field 'firstItem2GsRecycler'");
    }

    @Override
    public void unbind(T target) {
        target.firstItem2GgRecycler = null;
        target.firstItem2GsRecycler = null;
    }
}
