/*
 * One page of Bitcoin-style history: the paging counters page, totalPages and itemsOnPage, plus
 * the transactions on that page and any token entries. Nothing here fetches or advances pages; the
 * counters are only carried for the caller.
 */
package com.ralvarel.pumawallet.models.transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BitcoinBaseTxnHistoryResponse {
    /**
     * All three counters are boxed Integers, so an absent key reads as null, not 0. Check for null
     * before unboxing.
     */
    @SerializedName("page")
    @Expose
    private Integer page;

    @SerializedName("totalPages")
    @Expose
    private Integer totalPages;

    @SerializedName("itemsOnPage")
    @Expose
    private Integer itemsOnPage;

    @SerializedName("transactions")
    @Expose
    private List<BitcoinBaseTransaction> transactions;

    /**
     * Null when the reply has no tokens key.
     */
    @SerializedName("tokens")
    @Expose
    private List<BitcoinBaseToken> tokens;

    public Integer getItemsOnPage() {
        return itemsOnPage;
    }

    public Integer getPage() {
        return page;
    }

    public List<BitcoinBaseToken> getTokens() {
        return tokens;
    }

    public Integer getTotalPages() {
        return totalPages;
    }

    public List<BitcoinBaseTransaction> getTransactions() {
        return transactions;
    }

    public void setItemsOnPage(Integer itemsOnPage) {
        this.itemsOnPage = itemsOnPage;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setTokens(List<BitcoinBaseToken> tokens) {
        this.tokens = tokens;
    }

    public void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
    }

    public void setTransactions(List<BitcoinBaseTransaction> transactions) {
        this.transactions = transactions;
    }
}
