// Stand-in for loopeer's StackAdapter (not served here): holds the items of a CardStackView and
// creates and fills one card per item.
package com.loopeer.cardstack;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class StackAdapter<T> {
    private final List<T> data = new ArrayList<>();
    private CardStackView cardStackView;

    public abstract void bindView(T data, int position, CardStackView.ViewHolder holder);

    protected abstract CardStackView.ViewHolder onCreateView(ViewGroup parent, int viewType);

    protected LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(cardStackView.getContext());
    }

    public void updateData(List<T> data) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        if (cardStackView != null) {
            cardStackView.rebuild();
        }
    }

    void attach(CardStackView view) {
        cardStackView = view;
    }

    List<T> getData() {
        return data;
    }
}
