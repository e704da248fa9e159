/*
 * Runs debounced address searches against two providers, Google Places and the MileZo search SDK,
 * and exposes their results through LiveData for the UI to observe. Both search methods share one
 * pending coroutine in searchJob, so a new call from either method cancels the other's
 * still-waiting request. Each call raises searchLoader at once and waits a fixed delay. It then
 * starts the provider request, whose callback clears the loader and, on success, posts the list to
 * that provider's LiveData. Errors thrown while building or starting a request go to handleErrors.
 */
package com.weltedor.consumer.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.weltedor.consumer.CustomerApplication
import com.milezo.sdk.places.LngLat
import com.milezo.sdk.places.OnSearchResult
import com.milezo.sdk.places.Params
import com.milezo.sdk.places.Place
import com.milezo.sdk.places.SearchManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The [BaseViewModel] subclass for managing data and interactions related to location related selections.
 */
class LocationViewModel(private val app: CustomerApplication) : BaseViewModel(app) {

    /**
     * Holds only the most recent search. Cancelling it stops a query that is still in its delay
     * from being sent, but it has no effect once the provider request has started.
     */
    private var searchJob: Job? = null
    private var tplreverseGeoCodeJob: Job? = null

    /** Holds the address pick response from google places */
    val searchResponse: MutableLiveData<List<AutocompletePrediction>> = MutableLiveData()

    /** Holds the address pick response from TPL Maps places */
    val searchResponseMileZo: MutableLiveData<List<Place>> = MutableLiveData()

    /** Holds search loading state */
    val searchLoader: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Queries [com.google.android.libraries.places.api.net.PlacesClient] for search query.
     */
    fun searchPlaces(token: AutocompleteSessionToken, query: String, placesClient: PlacesClient) {
        // Set before the delay so the loader shows while the user is still typing.
        searchLoader.value = true
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // Debounce: if calls for "ka" and then "kar" arrive within one second, the first job
            // is cancelled during its delay and only "kar" is sent.
            delay(1000)
            // Catches only what throws synchronously here; a failed Task is reported to the
            // failure listener instead.
            kotlin.runCatching {
                // Use the builder to create a FindAutocompletePredictionsRequest.
                val request =
                    FindAutocompletePredictionsRequest
                        .builder()
                        .setCountries("PK")
                        .setSessionToken(token)
                        .setQuery(query)
                        .build()

                // Task listeners added without an executor run on the main thread, where setting a
                // LiveData value is allowed.
                placesClient.findAutocompletePredictions(request)
                    .addOnSuccessListener { response ->
                        searchLoader.value = false
                        searchResponse.value = response.autocompletePredictions
                    }.addOnFailureListener { exception: Exception? ->
                        searchLoader.value = false
                        // Any failure clears the loader but posts nothing, so searchResponse keeps
                        // its previous list.
                        if (exception is ApiException) {
                            Log.e("tag", "Place not found: ${exception.statusCode}")
                        }
                    }

            }.onFailure {
                handleErrors(it)
                searchLoader.value = false
            }

        }
    }

    /**
     * Queries [com.milezo.sdk.places.SearchManager] for search query.
     */
    fun searchPlacesMileZo(query: String, latLng: LatLng, searchManager: SearchManager) {
        searchLoader.value = true
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // Half the debounce of the Google search.
            delay(500)
            kotlin.runCatching {
                val params = Params.builder()
                    .query(query)
                    .location(LngLat(latLng.longitude, latLng.latitude))
                    .city("")
                    .build()

                searchManager.requestOptimizeSearch(params, object : OnSearchResult {
                    override fun onSearchResult(arrayList: ArrayList<Place>) {
                        // Every callback clears the loader, whether it brings a result, a failure,
                        // no match or a cancellation.
                        searchLoader.value = false
                        searchResponseMileZo.value = arrayList
                    }

                    // On failure, suspension, no match or cancellation, searchResponseMileZo is
                    // left unchanged and keeps its previous list.
                    override fun onSearchRequestFailure(e: Exception) {
                        searchLoader.value = false
                    }

                    override fun onSearchRequestSuspended(
                        message: String,
                        params: Params,
                        requestTimeInMS: Long
                    ) {
                        searchLoader.value = false
                    }

                    override fun onSearchResultNotFound(params: Params, requestTimeInMS: Long) {
                        searchLoader.value = false
                    }

                    override fun onSearchRequestCancel(params: Params, requestTimeInMS: Long) {
                        searchLoader.value = false
                    }
                })

            }.onFailure {
                handleErrors(it)
                // The loader is cleared here when building or starting the request throws.
                searchLoader.value = false
            }

        }
    }
}
