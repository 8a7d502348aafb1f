/*
 * Shows one product taken from a Serializable bean in the arguments: its image with rounded
 * corners and its title. A click on the more view opens AdvOpenActivity with the product's
 * details. newInstance stores the bean under the key "bean", and createView reads it back under
 * that same key before calling bindData. The fragment must therefore be created through
 * newInstance, or getArguments() has nothing to read.
 */
package com.taldetec.melon.sixtynine.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetec.melon.sixtynine.R;
import com.taldetec.melon.sixtynine.activity.AdvOpenActivity;
import com.taldetec.melon.sixtynine.base.BaseFragment;
import com.taldetec.melon.sixtynine.bean.JFSCBean;
import com.taldetec.melon.sixtynine.utils.image.ImageLoader;
import com.taldetec.melon.sixtynine.utils.image.ImageTransform;

public class ShowFragment extends BaseFragment {
    @Bind(R.id.show_img)
    ImageView showImg;
    @Bind(R.id.show_content)
    TextView showContent;
    JFSCBean.ProductBean product;
    Context context;


    @Override
    protected void loadData() {

    }

    private void bindData() {
        // Loads product.getImg() into showImg through an ImageTransform with a 15.0F radius
        // applied to all corners.
        ImageLoader.loadImage(context, new ImageTransform(context, 15.0F, ImageTransform.CornerType.ALL), product.getImg(), showImg, R.mipmap.ic_app);
        showContent.setText(product.getTitle());
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_show, container, false);
        ButterKnife.bind(this, view);
        context = getActivity();
        // This key must match the one newInstance writes; a missing key yields null, and bindData
        // then dereferences it.
        product = (JFSCBean.ProductBean) getArguments().getSerializable("bean");
        bindData();
        return view;
    }


    public static ShowFragment newInstance(JFSCBean.ProductBean bean) {

        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        ShowFragment fragment = new ShowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.show_more)
    public void onViewClicked() {
        // Sends three extras: the product's atitle as Content, the fixed string 5 as type, and the
        // product's url as adv_url.
        startActivity(new Intent(context, AdvOpenActivity.class).putExtra("Content", product.getAtitle()).putExtra("type", "5").putExtra("adv_url", product.getUrl()));

    }
}
