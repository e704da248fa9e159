/*
 * Builds the survey screen's state: it turns the form's questions, prefilled with any earlier
 * answers, into UI templates kept in questionMap. It applies each text, radio or checkbox edit to
 * that map and submits the map's answers through the chat provider. questionMap is filled only
 * once questions is first observed, so the edit handlers and submitFeedback rely on that happening
 * first. The submit result arrives on feedbackSubmittedEvent.
 */
package com.dranebex.ui.ui.chat.csat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusSatisfactionNetworkPostBody
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.model.KusEvent
import com.dranebex.ui.model.KusUICsatCheckboxTemplate
import com.dranebex.ui.model.KusUICsatQuestionTemplate
import com.dranebex.ui.model.KusUICsatRadioTemplate
import com.dranebex.ui.model.KusUICsatTextTemplate
import com.dranebex.ui.model.asUIModel
import kotlinx.coroutines.launch

internal class KusCsatChatViewModel(
    private val csat: KusSatisfaction,
    private val chatProvider: KusChatProvider
) : ViewModel() {

    private val _feedbackSubmittedEvent = MutableLiveData<KusEvent<KusResult<KusSatisfaction?>>>()
    val feedbackSubmittedEvent: LiveData<KusEvent<KusResult<KusSatisfaction?>>>
        get() = _feedbackSubmittedEvent

    /**
     * Keyed by question id. mutableMapOf keeps insertion order, so values follow form order, and a
     * repeated id overwrites the earlier template in its original slot.
     */
    val questionMap: MutableMap<String, KusUICsatQuestionTemplate> = mutableMapOf()

    val questions: LiveData<List<KusUICsatQuestionTemplate>> = liveData {
        emit(populateCsat())
    }

    /**
     * Starts true, so submit stays disabled until populateCsat has checked the questions.
     */
    private val _submitDisabled = MutableLiveData(true)
    val submitDisabled: LiveData<Boolean>
        get() = _submitDisabled

    private fun populateCsat(): List<KusUICsatQuestionTemplate> {
        val questions = csat.form?.questions ?: ArrayList()
        val answers = csat.response?.answers ?: ArrayList()

        questions.forEach {
            // The first answer with a matching id prefills the template; if none matches, null is
            // passed.
            val response = answers.find { csatAnswer ->
                csatAnswer.id == it.id
            }

            val questionTemplate = it.asUIModel(response)

            // Questions that asUIModel maps to null are left out of the map, so they are neither
            // shown nor submitted.
            if (questionTemplate != null) {
                questionMap[it.id] = questionTemplate
            }
        }

        updateSubmitButton()
        return questionMap.values.toList()
    }

    fun submitFeedback() {
        viewModelScope.launch {
            // Sends one answer per template in map order, and a null conversationId is sent as an
            // empty string. The coroutine is cancelled with viewModelScope when the ViewModel is
            // cleared.
            val result = chatProvider.submitSatisfactionForm(
                csat.id,
                KusSatisfactionNetworkPostBody(questionMap.values.map { it.convertToAnswer() }), csat.conversationId ?: ""
            )

            _feedbackSubmittedEvent.postValue(KusEvent(result))
        }
    }

    fun onTextChanged(id: String, value: String) {
        KusLog.kusLogDebug("Csat text selection $id & $value")
        // The id must already be in the map and hold a text template, otherwise the cast throws;
        // the same holds for the radio and checkbox handlers.
        questionMap[id] = (questionMap[id] as KusUICsatTextTemplate).copy(answer = value)
        updateSubmitButton()
    }

    fun onRadioSelected(id: String, value: String, rawValue: String?) {
        KusLog.kusLogDebug("Csat radio selection $id & $value")
        questionMap[id] = (questionMap[id] as KusUICsatRadioTemplate).copy(answer = value, answerRaw = rawValue)
        updateSubmitButton()
    }

    fun onCheckboxSelected(id: String, value: String, rawValue: String?, isChecked: Boolean) {
        KusLog.kusLogDebug("Csat checkbox selection $id & $value $isChecked")

        val checkBoxTemplate = questionMap[id] as KusUICsatCheckboxTemplate
        // toMutableList copies the lists, so the stored template is never mutated; the copy below
        // replaces it.
        val selections = checkBoxTemplate.selections?.toMutableList() ?: ArrayList()
        val selectionsRaw = checkBoxTemplate.selectionsRaw?.toMutableList() ?: ArrayList()

        // add does not check for duplicates and remove drops only the first match. A null rawValue
        // leaves selectionsRaw unchanged, so the two lists can differ in size.
        if (isChecked) {
            selections.add(value)
            rawValue?.let { selectionsRaw.add(it) }
        } else {
            selections.remove(value)
            rawValue?.let { selectionsRaw.remove(it) }
        }
        questionMap[id] = checkBoxTemplate.copy(selections = selections, selectionsRaw = selectionsRaw)
        updateSubmitButton()
    }

    /**
     * postValue can be called from any thread but applies later on the main thread, so an
     * immediate read of submitDisabled may still show the old value.
     */
    private fun updateSubmitButton() {
        // Disabled while any question is mandatory, that is required and still unanswered.
        _submitDisabled.postValue(questionMap.values.any { it.isMandatory })
    }
}
