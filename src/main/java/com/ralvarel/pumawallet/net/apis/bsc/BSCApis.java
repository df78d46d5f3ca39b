/*
 * Posts a JSON-RPC request object to a caller-supplied URL and decodes the reply as JSONRPCData.
 * This one method serves every RPC call by varying the request body.
 */
package com.ralvarel.pumawallet.net.apis.bsc;

import com.ralvarel.pumawallet.models.rpc.JSONRPCData;
import com.ralvarel.pumawallet.models.rpc.JSONRPCRequest;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface BSCApis {
    @POST
    Observable<JSONRPCData> jsonRpc(@Url String url, @Body JSONRPCRequest body);
}
