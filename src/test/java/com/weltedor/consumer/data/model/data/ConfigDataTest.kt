/*
 * Starts a backend, reads its config over HTTP, decodes it and installs it as the app's config,
 * then checks both served values and kept defaults. A second test checks key lookup in localized
 * strings. The backend is stopped in finally, so it shuts down even when an assertion fails.
 */
package com.weltedor.consumer.data.model.data

import com.weltedor.backend.Backend
import java.net.URL
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

/** The start stores the backend's config in ConfigData; absent keys keep the app's defaults. */
class ConfigDataTest {
    /**
     * ignoreUnknownKeys lets the served config carry fields the model lacks without failing the
     * decode.
     */
    private val json = Json { ignoreUnknownKeys = true; isLenient = true }

    @Test
    fun configFromBackendKeepsDefaultsAndReadsServedValues() {
        val backend = Backend(0).start()
        try {
            backend.config.addProperty("productPaginationLimit", 50)
            // The URL is built from port(), so the request goes to whatever port the started
            // backend reports.
            val body = URL("http://127.0.0.1:${backend.port()}/api/v1/config").readText()
            // data!! fails the test at once if the response carries no data object.
            val config = json.decodeFromString(ConfigResponse.serializer(), body).data!!
            ConfigData.setConfigData(config)

            assertFalse(ConfigData.getInstance().isMultiStoreOn)
            assertEquals(50, ConfigData.getInstance().product_pagination_limit)
            assertEquals(listOf("Home", "Office"), config.address_tags.map { it.tag_name })
            assertEquals("Elastic", config.getDataSourceName())
        } finally {
            backend.stop()
        }
    }

    @Test
    fun lokalizedStringTakesFirstMatchAndNullWhenAbsent() {
        // Both entries share the key "greet", so the lookup must return the first, "hello".
        val config = ConfigData(lokalizeData = arrayListOf(
            ConfigData.LokalizeData("greet", "hello"), ConfigData.LokalizeData("greet", "later")))
        assertEquals("hello", config.getString("greet"))
        assertNull(config.getString("missing"))
        assertNull(ConfigData(lokalizeData = null).getString("greet"))
    }
}
