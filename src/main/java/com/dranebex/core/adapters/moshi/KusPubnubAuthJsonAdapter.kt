package com.dranebex.core.adapters.moshi

import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.network.api.KusPubnubAuth
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

/**
 * PubNub access grants ("pubnub_auth"): the keysets with their tokens and how long they last.
 */
internal class KusPubnubAuthJsonAdapter {
    /**
     * No fill step, so the model keeps only what its attributes hold. The id and raw JSON are not
     * copied.
     */
    @FromJson
    fun fromJson(
        reader: JsonReader,
        modelAdapter: JsonAdapter<KusPubnubAuth>,
        documentAdapter: JsonAdapter<KusObjectBaseModel>,
    ): KusPubnubAuth? = KusJsonApi.readObject(reader, modelAdapter, documentAdapter)
}
