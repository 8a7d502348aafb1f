/*
 * Hosts four fragments in a pager with swiping turned off, switched only through a bottom tab bar.
 * initView builds the fragment list and one tab entry per title, then hands the fragments and
 * titles to a FragmentTabAdapter. It also links tab selection to the pager page and to the
 * visibility of the title bar and search icon. ButterKnife must bind the views in onCreate before
 * initView uses them.
 */
package com.taldetec.melon.sixtynine.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.taldetec.melon.sixtynine.R;
import com.taldetec.melon.sixtynine.View.NoScrollViewPager;
import com.taldetec.melon.sixtynine.adapter.FragmentTabAdapter;
import com.taldetec.melon.sixtynine.bean.TabEntity;
import com.taldetec.melon.sixtynine.fragment.FirstFragment;
import com.taldetec.melon.sixtynine.fragment.FiveFragment;
import com.taldetec.melon.sixtynine.fragment.SecondFragment;
import com.taldetec.melon.sixtynine.fragment.ThirdFragment;

import java.util.ArrayList;
import java.util.List;

public class NewMainActivity
  extends FragmentActivity
{
  @Bind(R.id.activity_main_tb)
  CommonTabLayout activityMainTb;
  @Bind(R.id.activity_main_ss)
  ImageView activityMainSs;
  @Bind(R.id.activity_main_vp)
  NoScrollViewPager activityMainVp;
  @Bind(R.id.main_title)
  RelativeLayout main_title;
  /**
   * Index i of selectedIcons, unselectedIcons and titles builds tab i. Tab positions go unchanged
   * to setCurrentItem, so all three arrays must follow the order of the fragments added in
   * initView.
   */
  private int[] selectedIcons = { R.mipmap.dibu_sy_xz, R.mipmap.dibu_xw_xz, R.mipmap.dibu_gy_xz, R.mipmap.dibu_wd_xz };
  private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
  private String[] titles = { "", "", "", "" };
  private int[] unselectedIcons = { R.mipmap.dibu_sy_wxz, R.mipmap.dibu_xz_wxz, R.mipmap.dibu_gy_wxz, R.mipmap.dibu_wd_wxz };
  
  protected void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    setContentView(R.layout.activity_main2);
    ButterKnife.bind(this);
    initView();
  }
  
  @OnClick({R.id.activity_main_gr, R.id.activity_main_ss})
  public void onViewClicked(View view)
  {
    switch (view.getId())
    {
    default: 
      return;
    }
  }
  
  private void initView()
  {
    List<Fragment> fragments = new ArrayList<>();
    fragments.add(FirstFragment.newInstance());
    fragments.add(SecondFragment.newInstance());
    fragments.add(ThirdFragment.newInstance());
    fragments.add(FiveFragment.newInstance());
    // The loop is bounded by titles.length, so an icon array shorter than titles would throw
    // ArrayIndexOutOfBoundsException.
    int i = 0;
    while (i < this.titles.length)
    {
      this.tabEntities.add(new TabEntity(this.titles[i], this.selectedIcons[i], this.unselectedIcons[i]));
      i++;
    }
    this.activityMainTb.setTabData(this.tabEntities);
    FragmentTabAdapter tabAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments, this.titles);
    this.activityMainVp.setAdapter(tabAdapter);
    // With swiping off, the page changes only through setCurrentItem in onTabSelect, which keeps
    // the tab bar and the pager in step.
    this.activityMainVp.setNoScroll(true);
    this.activityMainTb.setOnTabSelectListener(new OnTabSelectListener()
    {
      public void onTabSelect(int position)
      {
        // Position 0 shows FirstFragment and position 3 shows FiveFragment, following the order of
        // the fragments list.
        activityMainVp.setCurrentItem(position);
        // Tabs 1 and 2 hide the search icon. Tab 3 hides the whole title bar and leaves the icon as
        // it was. Tab 0 shows both.
        if ((position == 1) || (position == 2))
        {
          activityMainSs.setVisibility(View.GONE);
          main_title.setVisibility(View.VISIBLE);
        }
        else if (position == 3)
        {
          main_title.setVisibility(View.GONE);
        }
        else
        {
          activityMainSs.setVisibility(View.VISIBLE);
          main_title.setVisibility(View.VISIBLE);
        }
      }
      
      // Selecting the tab that is already current changes nothing.
      public void onTabReselect(int position) {}
    });
  }
}
