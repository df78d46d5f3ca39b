/*
 * Lets two kinds of RecyclerView lists be reordered by long-press drag, routing each event to the
 * listener that matches the view holder's type. Each constructor sets only one of the two
 * listeners and leaves the other null. An instance must therefore be built with the listener that
 * matches the adapter it serves. Rows flagged as the default currency cannot be dragged, and
 * swiping is off.
 */
package com.ralvarel.pumawallet.widgets;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.pumawallet.adapters.CryptoCurrencyListAdapter;
import com.ralvarel.pumawallet.adapters.ERC20TokensAdapter;

public class ItemMoveCallback extends ItemTouchHelper.Callback {

    /**
     * Set only by the first constructor; receives the events for ERC20 token rows.
     */
    private ItemTouchHelperContract itemTouchHelperContract;
    /**
     * Set only by the second constructor; receives the events for crypto currency list rows.
     */
    private CryptoCurrencyListTouchHelper cryptoCurrencyListTouchHelper;

    public interface ItemTouchHelperContract {

        void onRowMoved(int fromPosition, int toPosition);

        void onRowSelected(ERC20TokensAdapter.ViewHolder erc20TokensAdapter);

        void onRowClear(ERC20TokensAdapter.ViewHolder erc20TokensAdapter);

    }

    public interface CryptoCurrencyListTouchHelper {

        void onRowMoved(int fromPosition, int toPosition);

        void onRowSelected(CryptoCurrencyListAdapter.ViewHolder erc20TokensAdapter);

        void onRowClear(CryptoCurrencyListAdapter.ViewHolder erc20TokensAdapter);

    }

    public ItemMoveCallback(ItemTouchHelperContract itemTouchHelperContract) {
        this.itemTouchHelperContract = itemTouchHelperContract;
    }

    public ItemMoveCallback(CryptoCurrencyListTouchHelper cryptoCurrencyListTouchHelper) {
        this.cryptoCurrencyListTouchHelper = cryptoCurrencyListTouchHelper;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Dragging starts on a long press anywhere on the row.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // Swiping is disabled here and the swipe flags are zero, so no swipe gesture reaches
        // onSwiped.
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

        if (viewHolder instanceof CryptoCurrencyListAdapter.ViewHolder) {
            CryptoCurrencyListAdapter.ViewHolder mViewHolder = (CryptoCurrencyListAdapter.ViewHolder) viewHolder;
            // Zero flags means the default currency row can be neither dragged nor swiped.
            if (mViewHolder.isDefaultCurrency)
                return 0;
        }

        // Vertical drag only; the swipe flags passed are zero.
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Positions come from getAdapterPosition, and moving the data is left to the listener.
        if (source instanceof ERC20TokensAdapter.ViewHolder)
            itemTouchHelperContract.onRowMoved(source.getAdapterPosition(), target.getAdapterPosition());
        else if (source instanceof CryptoCurrencyListAdapter.ViewHolder)
            cryptoCurrencyListTouchHelper.onRowMoved(source.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells ItemTouchHelper the row moved to the target, so dragging continues
        // from the new position.
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // A non-idle state, here a drag, reports the picked-up row; the idle state at drop arrives
        // with a null holder, and clearView handles the release.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof ERC20TokensAdapter.ViewHolder) {
                ERC20TokensAdapter.ViewHolder erc20TokensAdapter = (ERC20TokensAdapter.ViewHolder) viewHolder;
                itemTouchHelperContract.onRowSelected(erc20TokensAdapter);
            } else if (viewHolder instanceof CryptoCurrencyListAdapter.ViewHolder) {
                CryptoCurrencyListAdapter.ViewHolder erc20TokensAdapter = (CryptoCurrencyListAdapter.ViewHolder) viewHolder;
                cryptoCurrencyListTouchHelper.onRowSelected(erc20TokensAdapter);
            }
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Called once the drag and its animation end; the superclass resets the view first, then
        // the listener is told the row was released.
        super.clearView(recyclerView, viewHolder);

        if (viewHolder instanceof ERC20TokensAdapter.ViewHolder) {
            ERC20TokensAdapter.ViewHolder erc20TokensAdapter = (ERC20TokensAdapter.ViewHolder) viewHolder;
            itemTouchHelperContract.onRowClear(erc20TokensAdapter);
        } else if (viewHolder instanceof CryptoCurrencyListAdapter.ViewHolder) {
            CryptoCurrencyListAdapter.ViewHolder erc20TokensAdapter = (CryptoCurrencyListAdapter.ViewHolder) viewHolder;
            cryptoCurrencyListTouchHelper.onRowClear(erc20TokensAdapter);
        }
    }
}
