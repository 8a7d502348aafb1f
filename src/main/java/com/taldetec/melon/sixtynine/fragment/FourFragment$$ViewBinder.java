/*
 * Binds the news page's banner into FourFragment.fourBanner. Clicks on the search box, the profile
 * shortcut and four channel entries are routed to FourFragment.onViewClicked(View), which branches
 * on the view id. ButterKnife.bind finds this class by its name.
 */
package com.taldetec.melon.sixtynine.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.taldetec.melon.sixtynine.R;

public class FourFragment$$ViewBinder<T extends FourFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is missing from source, putting the quoted
        // description in the message. castView casts to XBanner and fails the same way on a
        // mismatch.
        view = finder.findRequiredView(source, R.id.four_banner, "field 'fourBanner'");
        target.fourBanner = finder.castView(view, R.id.four_banner, "field 'fourBanner'");
        // Click-only views are not stored. Each gets its own DebouncingOnClickListener, so a quick
        // repeat tap is dropped.
        view = finder.findRequiredView(source, R.id.xw_search, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.xw_grzx, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.four_xw, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.four_hd, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.four_gl, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.four_wd, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only fourBanner is cleared, since the click targets were never held in fields.
        target.fourBanner = null;
    }
}
