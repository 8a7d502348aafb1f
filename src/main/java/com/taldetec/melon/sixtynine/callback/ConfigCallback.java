package com.taldetec.melon.sixtynine.callback;

import com.taldetec.melon.sixtynine.net.ApiResponse;

/**
 * HttpClient answers on the main thread: onResponse when the server answered, onError on a
 * network or parse failure.
 */
public interface ConfigCallback {

    void onResponse(ApiResponse response);

    void onError(ApiResponse response);
}
