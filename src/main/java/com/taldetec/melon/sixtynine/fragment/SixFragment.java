/*
 * Shows a detail screen with a header image, an icon, a title, content text and a back control.
 * Its row of three item images acts as a single-choice group. createView inflates the layout,
 * binds the views, and reads a Serializable DcBean under "bean" and an int under "res" from the
 * arguments before calling initData. The arguments must therefore be set before the view is
 * created.
 */
package com.taldetec.melon.sixtynine.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetec.melon.sixtynine.R;
import com.taldetec.melon.sixtynine.base.BaseFragment;
import com.taldetec.melon.sixtynine.bean.DcBean;

public class SixFragment extends BaseFragment {


    @Bind(R.id.fragment_six_img)
    ImageView fragmentSixImg;
    @Bind(R.id.fragment_six_icon)
    ImageView fragmentSixIcon;
    @Bind(R.id.fragment_six_title)
    TextView fragmentSixTitle;
    @Bind(R.id.fragment_six_content)
    TextView fragmentSixContent;
    @Bind(R.id.fragment_six_item_img1)
    ImageView fragmentSixItemImg1;
    @Bind(R.id.fragment_six_item_img2)
    ImageView fragmentSixItemImg2;
    @Bind(R.id.fragment_six_item_img3)
    ImageView fragmentSixItemImg3;
    @Bind(R.id.middle)
    LinearLayout middle;
    @Bind(R.id.fragment_six_item_content)
    TextView fragmentSixItemContent;
    Context context;
    DcBean data;
    int resId;

    @Override
    protected void loadData() {

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout_ attributes on the root of fgment_six are not
        // resolved against a container.
        View view = inflater.inflate(R.layout.fgment_six, null);
        ButterKnife.bind(this, view);
        context = getActivity();
        // A missing key gives null; a stored value that is not a DcBean throws ClassCastException
        // at this cast.
        data = (DcBean) getArguments().getSerializable("bean");
        // getInt returns 0 when the key is absent, so resId is 0 if no res argument was supplied.
        resId = getArguments().getInt("res");
        initData();
        return view;
    }

    private void initData() {

    }

    /**
     * Clearing all three before selecting one keeps at most one item image selected after any
     * click.
     */
    private void resetItemSelection() {
        fragmentSixItemImg1.setSelected(false);
        fragmentSixItemImg2.setSelected(false);
        fragmentSixItemImg3.setSelected(false);
    }

    @OnClick({R.id.fragment_six_back, R.id.fragment_six_item_img1, R.id.fragment_six_item_img2, R.id.fragment_six_item_img3})
    public void onViewClicked(View view) {
        // Example: tapping item 2 while item 1 is selected clears all three, then selects item 2.
        // The back case hands off to the activity's back handling, so what happens next depends on
        // that activity.
        switch (view.getId()) {
            case R.id.fragment_six_back:
                getActivity().onBackPressed();
                break;
            case R.id.fragment_six_item_img1:
                resetItemSelection();
                fragmentSixItemImg1.setSelected(true);
                break;
            case R.id.fragment_six_item_img2:
                resetItemSelection();
                fragmentSixItemImg2.setSelected(true);
                break;
            case R.id.fragment_six_item_img3:
                resetItemSelection();
                fragmentSixItemImg3.setSelected(true);
                break;
        }
    }
}
