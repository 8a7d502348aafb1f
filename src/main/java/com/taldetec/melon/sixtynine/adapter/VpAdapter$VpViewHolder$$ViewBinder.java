/*
 * Binds the twenty-nine annotated view fields of a VpAdapter row holder by id, and nulls them on
 * unbind. The fields form four groups, one for each container item_vp_ll1 to item_vp_ll4, and each
 * group lists its child views before the container. bind runs when VpViewHolder's constructor
 * calls ButterKnife.bind, so every id must exist in item_vp or holder creation fails.
 */
package com.taldetec.melon.sixtynine.adapter;

import butterknife.ButterKnife;

import com.taldetec.melon.sixtynine.R;

public class VpAdapter$VpViewHolder$$ViewBinder<T extends VpAdapter.VpViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the item view handed to ButterKnife.bind, so every lookup searches that view's
     * hierarchy through finder.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // First group: nine children of item_vp_ll1, one image and eight text views, then the
        // container. The description passed twice names the target field, so a missing id or a
        // type mismatch reports which field failed.
        target.itemVpLl1Pm = finder.castView(finder.findRequiredView(source, R.id.item_vp_ll1_pm, "field 'itemVpLl1Pm'"), R.id.item_vp_ll1_pm, "field 'itemVpLl1Pm'");
        target.itemVpLl1QdImg = finder.castView(finder.findRequiredView(source, R.id.item_vp_ll1_qd_img, "field 'itemVpLl1QdImg'"), R.id.item_vp_ll1_qd_img, "field 'itemVpLl1QdImg'");
        target.itemVpLl1Qd = finder.castView(finder.findRequiredView(source, R.id.item_vp_ll1_qd, "field 'itemVpLl1Qd'"), R.id.item_vp_ll1_qd, "field 'itemVpLl1Qd'");
        // The S, F and Sl fields each come with a separate value view, which is bound right after
        // it.
        target.itemVpLl1S = finder.castView(finder.findRequiredView(source, R.id.item_vp_ll1_s, "field 'itemVpLl1S'"), R.id.item_vp_ll1_s, "field 'itemVpLl1S'");
        target.itemVpLl1SValue = finder.castView(finder.findRequiredView(source, R.id.item_vp_ll1_s_value, "field 'itemVpLl1SValue'"), R.id.item_vp_ll1_s_value, "field 'itemVpLl1SValue'");
        target.itemVpLl1F = finder.castView(finder.findRequiredView(source, R.id.item_vp_ll1_f, "field 'itemVpLl1F'"), R.id.item_vp_ll1_f, "field 'itemVpLl1F'");
        target.itemVpLl1FValue = finder.castView(finder.findRequiredView(source, R.id.item_vp_ll1_f_value, "field 'itemVpLl1FValue'"), R.id.item_vp_ll1_f_value, "field 'itemVpLl1FValue'");
        target.itemVpLl1Sl = finder.castView(finder.findRequiredView(source, R.id.item_vp_ll1_sl, "field 'itemVpLl1Sl'"), R.id.item_vp_ll1_sl, "field 'itemVpLl1Sl'");
        target.itemVpLl1SlValue = finder.castView(finder.findRequiredView(source, R.id.item_vp_ll1_sl_value, "field 'itemVpLl1SlValue'"), R.id.item_vp_ll1_sl_value, "field 'itemVpLl1SlValue'");
        // Containers are cast to LinearLayout because that is the declared type of itemVpLl1 to
        // itemVpLl4; any other view type under this id in item_vp fails in castView.
        target.itemVpLl1 = finder.castView(finder.findRequiredView(source, R.id.item_vp_ll1, "field 'itemVpLl1'"), R.id.item_vp_ll1, "field 'itemVpLl1'");
        // Second group: five children of item_vp_ll2, the image itemVpLl2QyImg and four text
        // views, followed by the container.
        target.itemVpLl2Pm = finder.castView(finder.findRequiredView(source, R.id.item_vp_ll2_pm, "field 'itemVpLl2Pm'"), R.id.item_vp_ll2_pm, "field 'itemVpLl2Pm'");
        target.itemVpLl2QyImg = finder.castView(finder.findRequiredView(source, R.id.item_vp_ll2_qy_img, "field 'itemVpLl2QyImg'"), R.id.item_vp_ll2_qy_img, "field 'itemVpLl2QyImg'");
        target.itemVpLl2QyName = finder.castView(finder.findRequiredView(source, R.id.item_vp_ll2_qy_name, "field 'itemVpLl2QyName'"), R.id.item_vp_ll2_qy_name, "field 'itemVpLl2QyName'");
        target.itemVpLl2QdName = finder.castView(finder.findRequiredView(source, R.id.item_vp_ll2_qd_name, "field 'itemVpLl2QdName'"), R.id.item_vp_ll2_qd_name, "field 'itemVpLl2QdName'");
        target.itemVpLl2QyDf = finder.castView(finder.findRequiredView(source, R.id.item_vp_ll2_qy_df, "field 'itemVpLl2QyDf'"), R.id.item_vp_ll2_qy_df, "field 'itemVpLl2QyDf'");
        target.itemVpLl2 = finder.castView(finder.findRequiredView(source, R.id.item_vp_ll2, "field 'itemVpLl2'"), R.id.item_vp_ll2, "field 'itemVpLl2'");
        // Third group: four children of item_vp_ll3, one image and three text views, then the
        // container.
        target.itemVpLl3Pm = finder.castView(finder.findRequiredView(source, R.id.item_vp_ll3_pm, "field 'itemVpLl3Pm'"), R.id.item_vp_ll3_pm, "field 'itemVpLl3Pm'");
        target.itemVpLl3QdImg = finder.castView(finder.findRequiredView(source, R.id.item_vp_ll3_qd_img, "field 'itemVpLl3QdImg'"), R.id.item_vp_ll3_qd_img, "field 'itemVpLl3QdImg'");
        target.itemVpLl3Qd = finder.castView(finder.findRequiredView(source, R.id.item_vp_ll3_qd, "field 'itemVpLl3Qd'"), R.id.item_vp_ll3_qd, "field 'itemVpLl3Qd'");
        target.itemVpLl3Value = finder.castView(finder.findRequiredView(source, R.id.item_vp_ll3_value, "field 'itemVpLl3Value'"), R.id.item_vp_ll3_value, "field 'itemVpLl3Value'");
        target.itemVpLl3 = finder.castView(finder.findRequiredView(source, R.id.item_vp_ll3, "field 'itemVpLl3'"), R.id.item_vp_ll3, "field 'itemVpLl3'");
        // Fourth group: seven children of item_vp_ll4, one image and six text views, ending with
        // the container.
        target.itemVpLl4Pm = finder.castView(finder.findRequiredView(source, R.id.item_vp_ll4_pm, "field 'itemVpLl4Pm'"), R.id.item_vp_ll4_pm, "field 'itemVpLl4Pm'");
        target.itemVpLl4QdImg = finder.castView(finder.findRequiredView(source, R.id.item_vp_ll4_qd_img, "field 'itemVpLl4QdImg'"), R.id.item_vp_ll4_qd_img, "field 'itemVpLl4QdImg'");
        target.itemVpLl4QdName = finder.castView(finder.findRequiredView(source, R.id.item_vp_ll4_qd_name, "field 'itemVpLl4QdName'"), R.id.item_vp_ll4_qd_name, "field 'itemVpLl4QdName'");
        target.itemVpLl4S = finder.castView(finder.findRequiredView(source, R.id.item_vp_ll4_s, "field 'itemVpLl4S'"), R.id.item_vp_ll4_s, "field 'itemVpLl4S'");
        target.itemVpLl4F = finder.castView(finder.findRequiredView(source, R.id.item_vp_ll4_f, "field 'itemVpLl4F'"), R.id.item_vp_ll4_f, "field 'itemVpLl4F'");
        target.itemVpLl4Jq = finder.castView(finder.findRequiredView(source, R.id.item_vp_ll4_jq, "field 'itemVpLl4Jq'"), R.id.item_vp_ll4_jq, "field 'itemVpLl4Jq'");
        target.itemVpLl4Jf = finder.castView(finder.findRequiredView(source, R.id.item_vp_ll4_jf, "field 'itemVpLl4Jf'"), R.id.item_vp_ll4_jf, "field 'itemVpLl4Jf'");
        target.itemVpLl4 = finder.castView(finder.findRequiredView(source, R.id.item_vp_ll4, "field 'itemVpLl4'"), R.id.item_vp_ll4, "field 'itemVpLl4'");
    }

    /**
     * Only the fields are cleared; the views themselves and their layout are left untouched.
     */
    @Override
    public void unbind(T target) {
        // The same twenty-nine fields are nulled in the same order as in bind, so a field added to
        // one method must also be added to the other, or the holder keeps a view reference.
        target.itemVpLl1Pm = null;
        target.itemVpLl1QdImg = null;
        target.itemVpLl1Qd = null;
        target.itemVpLl1S = null;
        target.itemVpLl1SValue = null;
        target.itemVpLl1F = null;
        target.itemVpLl1FValue = null;
        target.itemVpLl1Sl = null;
        target.itemVpLl1SlValue = null;
        target.itemVpLl1 = null;
        target.itemVpLl2Pm = null;
        target.itemVpLl2QyImg = null;
        target.itemVpLl2QyName = null;
        target.itemVpLl2QdName = null;
        target.itemVpLl2QyDf = null;
        target.itemVpLl2 = null;
        target.itemVpLl3Pm = null;
        target.itemVpLl3QdImg = null;
        target.itemVpLl3Qd = null;
        target.itemVpLl3Value = null;
        target.itemVpLl3 = null;
        target.itemVpLl4Pm = null;
        target.itemVpLl4QdImg = null;
        target.itemVpLl4QdName = null;
        target.itemVpLl4S = null;
        target.itemVpLl4F = null;
        target.itemVpLl4Jq = null;
        target.itemVpLl4Jf = null;
        // After this last assignment the target holds no view from item_vp.
        target.itemVpLl4 = null;
    }
}
