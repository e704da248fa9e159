/*
 * Shows the details of one support ticket. onCreate reads a JSON string from the intent extra
 * "ticket" and decodes it into a TicketResponse. It builds the toolbar title from the ticket's
 * status, then sets a Compose tree: a Scaffold with a yellow top bar and a back button, whose body
 * is drawn by Content. Content puts the ticket into a single scrolling card and hands the card
 * body to ticketCardContent.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.lib.helpcenter.customer.presentation.tickethistory

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.unit.dp
import com.lib.helpcenter.common.data.model.response.TicketResponse
import com.lib.helpcenter.customer.presentation.compose.theme.background
import com.lib.helpcenter.customer.presentation.compose.theme.cyber_yellow
import com.lib.helpcenter.customer.presentation.compose.theme.white
import com.lib.helpcenter.customer.utils.ToolbarTitle
import com.lib.helpcenter.customer.utils.horizontalMargin
import com.lib.helpcenter.customer.utils.supportWideScreen
import kotlinx.serialization.json.Json

class TicketDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = intent.getStringExtra("ticket") ?: ""
        // The ticket is decoded once, before setContent, and the composition lambdas capture it,
        // so the screen shows the intent's contents as they were when the activity was created.
        val ticket = Json.decodeFromString<TicketResponse>(data)
        // capitalize upper-cases only the first character in the current locale. For example,
        // status "pending" gives "Pending case detail", and a null status gives " case detail".
        val pageTitle =
            ticket.status.orEmpty().capitalize(Locale.current).plus(" case detail")
        setContent {
            Surface(modifier = Modifier.supportWideScreen()) {
                // The Scaffold passes its inner padding to Content as `it`, so the body starts
                // below the top bar.
                Scaffold(
                    topBar = {
                        TopAppBar(
                            title = { ToolbarTitle(pageTitle) },
                            navigationIcon = {
                                IconButton(onClick = {
                                    finish()
                                }) {
                                    // The enclosing button calls finish(), which closes this
                                    // activity and returns to the screen that started it.
                                    Icon(
                                        imageVector = Icons.Filled.ArrowBack,
                                        contentDescription = "Back"
                                    )
                                }
                            },
                            colors = TopAppBarDefaults.smallTopAppBarColors(
                                containerColor = cyber_yellow
                            )
                        )
                    },
                    content = { Content(it, ticket) }
                )
            }
        }
    }

    @Composable
    fun Content(
        paddingValues: PaddingValues,
        ticket: TicketResponse
    ) {
        // The comparison is exact and case-sensitive, and it uses the raw status rather than the
        // capitalized title. "pending" gives true, while "Pending" or a null status gives false.
        val isPending = ticket.status.equals("pending")
        // The padding is applied after verticalScroll, so the Scaffold inset is part of the
        // scrolled content.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .background(background)
                .padding(paddingValues),
            contentAlignment = Alignment.TopStart
        ) {
            // The side margins come from horizontalMargin, with 20dp above the card and 60dp below
            // it.
            Card(
                onClick = {

                },
                modifier = Modifier
                    .padding(start = horizontalMargin, top = 20.dp, end = horizontalMargin, bottom = 60.dp)
                    .fillMaxWidth()
                    .shadow(
                        elevation = 0.dp,
                        shape = RoundedCornerShape(5.dp)
                    ),
                colors = CardDefaults.cardColors(containerColor = white)
            ) {
                // ticketCardContent takes a list and an index, so the single ticket is wrapped in
                // a one-item list and selected with index 0.
                ticketCardContent(listOf(ticket), 0, isPending)
            }
        }
    }
}
