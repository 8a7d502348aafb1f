/*
 * Connects BDItemFragment's eight view fields to views in an inflated layout and clears them
 * again. bind looks each id up in source through the finder, casts the found view to the field's
 * declared type and stores it on the target. unbind sets the same eight fields back to null so the
 * fragment stops referencing those views.
 */
package com.taldetec.melon.sixtynine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.taldetec.melon.sixtynine.R;

public class BDItemFragment$$ViewBinder<T extends BDItemFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails if the layout lacks the id, and castView fails if the view is not of
    // the field's type; the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.ss_team1_ll, "field 'ssTeam1Ll'");
    target.ssTeam1Ll = finder.castView(view, R.id.ss_team1_ll, "field 'ssTeam1Ll'");
    view = finder.findRequiredView(source, R.id.ss_team2_ll, "field 'ssTeam2Ll'");
    target.ssTeam2Ll = finder.castView(view, R.id.ss_team2_ll, "field 'ssTeam2Ll'");
    view = finder.findRequiredView(source, R.id.ss_ll, "field 'ss_ll'");
    target.ss_ll = finder.castView(view, R.id.ss_ll, "field 'ss_ll'");
    view = finder.findRequiredView(source, R.id.ss_team1_img, "field 'ssTeam1Img'");
    target.ssTeam1Img = finder.castView(view, R.id.ss_team1_img, "field 'ssTeam1Img'");
    view = finder.findRequiredView(source, R.id.ss_team2_img, "field 'ssTeam2Img'");
    target.ssTeam2Img = finder.castView(view, R.id.ss_team2_img, "field 'ssTeam2Img'");
    view = finder.findRequiredView(source, R.id.ss_team1_name, "field 'ssTeam1Name'");
    target.ssTeam1Name = finder.castView(view, R.id.ss_team1_name, "field 'ssTeam1Name'");
    view = finder.findRequiredView(source, R.id.ss_time, "field 'ssTime'");
    target.ssTime = finder.castView(view, R.id.ss_time, "field 'ssTime'");
    view = finder.findRequiredView(source, R.id.ss_team2_name, "field 'ssTeam2Name'");
    target.ssTeam2Name = finder.castView(view, R.id.ss_team2_name, "field 'ssTeam2Name'");
  }

  /**
   * Must clear exactly the fields bind assigns; a field added to one method needs adding to the
   * other.
   */
  @Override public void unbind(T target) {
    target.ssTeam1Ll = null;
    target.ssTeam2Ll = null;
    target.ss_ll = null;
    target.ssTeam1Img = null;
    target.ssTeam2Img = null;
    target.ssTeam1Name = null;
    target.ssTime = null;
    target.ssTeam2Name = null;
  }
}
