/*
 * Fills the six annotated view fields of a video row holder from its item view by id, and nulls
 * them on unbind; MViewHolder's constructor triggers bind through ButterKnife.bind.
 */
package com.taldetec.melon.sixtynine.adapter;

import butterknife.ButterKnife;

import com.taldetec.melon.sixtynine.R;

public class VideoAdapter$MViewHolder$$ViewBinder<T extends VideoAdapter.MViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup throws with the quoted field description if the id is missing from
        // video_item or the found view cannot be cast to the field's declared type.
        target.videoItemTitle = finder.castView(finder.findRequiredView(source, R.id.video_item_title, "field 'videoItemTitle'"), R.id.video_item_title, "field 'videoItemTitle'");
        target.itemVideoRl1 = finder.castView(finder.findRequiredView(source, R.id.item_video_rl1, "field 'itemVideoRl1'"), R.id.item_video_rl1, "field 'itemVideoRl1'");
        target.itemVideoRl2Img = finder.castView(finder.findRequiredView(source, R.id.item_video_rl2_img, "field 'itemVideoRl2Img'"), R.id.item_video_rl2_img, "field 'itemVideoRl2Img'");
        target.itemVideoRl2Title = finder.castView(finder.findRequiredView(source, R.id.item_video_rl2_title, "field 'itemVideoRl2Title'"), R.id.item_video_rl2_title, "field 'itemVideoRl2Title'");
        target.itemVideoRl2 = finder.castView(finder.findRequiredView(source, R.id.item_video_rl2, "field 'itemVideoRl2'"), R.id.item_video_rl2, "field 'itemVideoRl2'");
        target.spItem = finder.castView(finder.findRequiredView(source, R.id.sp_item, "field 'spItem'"), R.id.sp_item, "field 'spItem'");
    }

    @Override
    public void unbind(T target) {
        // After unbind the holder no longer references its views, so any later read of these
        // fields yields null.
        target.videoItemTitle = null;
        target.itemVideoRl1 = null;
        target.itemVideoRl2Img = null;
        target.itemVideoRl2Title = null;
        target.itemVideoRl2 = null;
        target.spItem = null;
    }
}
