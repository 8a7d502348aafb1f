/*
 * Binds the five annotated view fields of a card holder by id from its inflated view, and clears
 * them again on unbind; bind runs when CardItem's constructor calls ButterKnife.bind.
 */
package com.taldetec.melon.sixtynine.adapter;

import butterknife.ButterKnife;

import com.taldetec.melon.sixtynine.R;

public class ThirdAdapter$CardItem$$ViewBinder<T extends ThirdAdapter.CardItem> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description if the id is absent from the
        // layout, and castView reports the same description when the view does not match the
        // field's type.
        target.itemCardImg = finder.castView(finder.findRequiredView(source, R.id.item_card_img, "field 'itemCardImg'"), R.id.item_card_img, "field 'itemCardImg'");
        target.itemCardTitle = finder.castView(finder.findRequiredView(source, R.id.item_card_title, "field 'itemCardTitle'"), R.id.item_card_title, "field 'itemCardTitle'");
        target.itemCardMore = finder.castView(finder.findRequiredView(source, R.id.item_card_more, "field 'itemCardMore'"), R.id.item_card_more, "field 'itemCardMore'");
        target.itemCardRecycler = finder.castView(finder.findRequiredView(source, R.id.item_card_recycler, "field 'itemCardRecycler'"), R.id.item_card_recycler, "field 'itemCardRecycler'");
        target.item_card_ll = finder.castView(finder.findRequiredView(source, R.id.item_card_ll, "field 'item_card_ll'"), R.id.item_card_ll, "field 'item_card_ll'");
    }

    @Override
    public void unbind(T target) {
        // Nulling each field drops the holder's references to its views once unbinding happens.
        target.itemCardImg = null;
        target.itemCardTitle = null;
        target.itemCardMore = null;
        target.itemCardRecycler = null;
        target.item_card_ll = null;

    }
}
