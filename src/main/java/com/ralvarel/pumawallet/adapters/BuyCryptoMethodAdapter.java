/*
 * All row content comes from the list-item layout's binding expressions on the model variable. The
 * caller's list is kept by reference, so a row's position maps directly to its method.
 */
package com.ralvarel.pumawallet.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.pumawallet.BR;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.models.buyCrypto.BuyCryptoMethod;

import java.util.ArrayList;

/**
 * The ways to buy crypto offered by remote config, one bound row each; taps are handled by the
 * list's item touch listener, which reads the method back through getBuyCryptoMethods.
 */
public class BuyCryptoMethodAdapter extends RecyclerView.Adapter<BuyCryptoMethodAdapter.ViewHolder> {

    private final ArrayList<BuyCryptoMethod> buyCryptoMethods;

    public BuyCryptoMethodAdapter(ArrayList<BuyCryptoMethod> buyCryptoMethods) {
        // A null list becomes empty, so getItemCount and getBuyCryptoMethods never see null.
        this.buyCryptoMethods = buyCryptoMethods != null ? buyCryptoMethods : new ArrayList<>();
    }

    /**
     * Returns the same list the adapter displays, not a copy; changing it changes the rows once
     * the adapter is notified.
     */
    public ArrayList<BuyCryptoMethod> getBuyCryptoMethods() {
        return buyCryptoMethods;
    }

    @Override
    public int getItemCount() {
        return buyCryptoMethods.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binder.setVariable(BR.model, buyCryptoMethods.get(position));
        // Applies the binding now rather than on the next frame, so the row has its content before
        // it is measured.
        holder.binder.executePendingBindings();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_buy_crypto_method_list_item, parent, false));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binder;

        ViewHolder(ViewDataBinding binder) {
            super(binder.getRoot());
            this.binder = binder;
        }
    }
}
