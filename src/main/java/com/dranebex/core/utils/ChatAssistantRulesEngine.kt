/*
 * Picks the action of the first assistant rule whose criteria match the current customer and the
 * session. Each rule's AND and OR criteria lists are checked one criterion at a time. A criterion
 * reads either a customer field or a session value (the engine's locale or user agent string) and
 * compares it with the criterion's value using its operator. String comparisons ignore case, and a
 * list-valued criterion selects the membership operators. Any exception raised while evaluating a
 * criterion is logged and counts as a failed criterion, so one bad rule cannot stop the rules
 * after it from being checked.
 */
package com.dranebex.core.utils

import com.dranebex.core.exception.KusUnsupportedCustomerPropertyException
import com.dranebex.core.exception.KusUnsupportedKusCriterionPropertyException
import com.dranebex.core.exception.KusUnsupportedOperatorException
import com.dranebex.core.models.KusAssistantAction
import com.dranebex.core.models.KusAssistantRule
import com.dranebex.core.models.KusCriterion
import com.dranebex.core.models.KusCustomerProperty
import com.dranebex.core.models.KusCustomerPropertyType
import com.dranebex.core.models.KusOperator
import com.dranebex.core.models.KusSessionPropertyType
import com.dranebex.core.models.chat.KusCurrentCustomer
import com.dranebex.core.utils.log.KusLog
import java.util.Locale

/**
 * The locale and user agent string are fixed at construction and serve as the session values for
 * every later evaluation.
 */
class ChatAssistantRulesEngine(
    private val locale: Locale,
    private val userAgentString: String
) {
    /**
     * Rules are tried in list order, so an earlier rule wins over a later one that would also
     * match. A matched rule with null actions yields null, and an empty actions list makes first()
     * throw NoSuchElementException. Null is also returned when no rule matches or the rules list
     * is empty.
     */
    fun getChatAssistantAction(
        customer: KusCurrentCustomer?,
        rules: List<KusAssistantRule>
    ): KusAssistantAction? {
        rules.forEach { rule ->
            if (checkRule(rule, customer))
                return rule.actions?.first()
        }
        return null
    }

    /**
     * A rule with null criteria, or with both lists empty, always passes.
     */
    private fun checkRule(rule: KusAssistantRule, customer: KusCurrentCustomer?): Boolean {
        val andCriteria: List<KusCriterion> = rule.criteria?.andCriteria ?: listOf()
        // all() is true for an empty list and stops at the first failing criterion.
        val andCriteriaPassed = andCriteria.all { criterion ->
            if (criterion.customerProperty == null && criterion.sessionProperty == null) {
                // all() is inline, so this return leaves checkRule itself. A criterion with
                // neither a customer nor a session property therefore fails the whole rule at
                // once.
                return false
            }
            checkCriterionWithErrorLogging(criterion, customer)
        }
        val orCriteria: List<KusCriterion> = rule.criteria?.orCriteria ?: listOf()
        // An empty OR list does not block the rule. Otherwise one passing criterion is enough, and
        // any() stops at the first one.
        val orCriteriaPassed = orCriteria.isEmpty() || orCriteria.any { criterion ->
            if (criterion.customerProperty == null && criterion.sessionProperty == null) {
                // As in the AND loop, this non-local return fails the whole rule, even if another
                // OR criterion would have passed.
                return false
            }
            checkCriterionWithErrorLogging(criterion, customer)
        }
        return andCriteriaPassed && orCriteriaPassed
    }

    private fun checkCriterionWithErrorLogging(
        criterion: KusCriterion,
        customer: KusCurrentCustomer?
    ) = try {
        // The customer property takes priority over the session property. If the customer is null,
        // the inner let yields null and the elvis falls through to the session property. A
        // criterion with neither property gives false.
        criterion.customerProperty?.let { customerProperty ->
            customer?.let {
                checkCriterion(criterion, getPropertyValue(customerProperty, it))
            }
        } ?: criterion.sessionProperty?.let {
            checkSessionCriterion(criterion)
        } ?: false
    } catch (exception: KusUnsupportedCustomerPropertyException) {
        KusLog.kusLogError(exception.message.toString())
        false
    } catch (exception: KusUnsupportedKusCriterionPropertyException) {
        KusLog.kusLogError(exception.message.toString())
        false
    } catch (exception: KusUnsupportedOperatorException) {
        KusLog.kusLogError(exception.message.toString())
        false
    } catch (exception: Exception) {
        KusLog.kusLogError("[Chat Assistant Rules] Unknown error evaluating criteria")
        false
    }

    /**
     * For session properties, IS_SET and NOT_SET are answered without reading any value: IS_SET is
     * true and NOT_SET is false.
     */
    private fun checkSessionCriterion(criterion: KusCriterion) = when {
        criterion.operator == KusOperator.IS_SET -> true
        criterion.operator == KusOperator.NOT_SET -> false
        criterion.sessionProperty?.propertyType == KusSessionPropertyType.LANGUAGE -> {
            // The criterion value must be a String here; any other type throws ClassCastException,
            // which the caller turns into false. Only language codes are compared, so "en" matches
            // a locale of en_GB.
            val locale = Locale(criterion.value as String).language
            compare(this.locale.language, locale, criterion.operator!!)
        }
        criterion.sessionProperty?.propertyType == KusSessionPropertyType.USER_AGENT -> {
            // The whole user agent string is compared, so CONTAINS with "android" matches any user
            // agent that includes that word, in any case.
            compare(userAgentString, criterion.value!!, criterion.operator!!)
        }
        else -> false
    }

    /**
     * Returns false when there is no operator. It throws when the criterion value is null or the
     * property type is unsupported, and the caller logs these and turns them into false.
     */
    private fun checkCriterion(criterion: KusCriterion, propertyValue: Any?): Boolean {
        val criterionValue = criterion.value
        val operator = criterion.operator ?: return false

        // A missing property satisfies only NOT_SET. Every other operator, IS_SET included, fails.
        if (propertyValue == null) {
            return criterion.operator == KusOperator.NOT_SET
        }

        if (operator == KusOperator.IS_SET) {
            return true
        }

        if (operator == KusOperator.NOT_SET) {
            return false
        }

        if (criterionValue == null) {
            throw KusUnsupportedKusCriterionPropertyException("null")
        }

        // Branching on the runtime type fixes T for compare. For example, an Int count uses Int's
        // compareTo. Any other type, such as a nested object, is rejected.
        return when (propertyValue) {
            is String -> compare(propertyValue, criterionValue, operator)
            is Int -> compare(propertyValue, criterionValue, operator)
            is Double -> compare(propertyValue, criterionValue, operator)
            is Boolean -> compare(propertyValue, criterionValue, operator)
            is Long -> compare(propertyValue, criterionValue, operator)
            else -> throw KusUnsupportedCustomerPropertyException(propertyValue.toString())
        }
    }

    /**
     * A null customer field gives null, so only NOT_SET can match it.
     */
    private fun getPropertyValue(property: KusCustomerProperty, customer: KusCurrentCustomer): Any? =
        when (property.propertyType) {
            KusCustomerPropertyType.ID -> {
                customer.id
            }
            KusCustomerPropertyType.NAME -> {
                customer.name
            }
            KusCustomerPropertyType.COMPANY -> {
                customer.company
            }
            KusCustomerPropertyType.EMAIL -> {
                customer.email
            }
            KusCustomerPropertyType.PHONE -> {
                customer.phone
            }
            KusCustomerPropertyType.SENTIMENT -> {
                customer.sentiment
            }
            KusCustomerPropertyType.CREATED_BY -> {
                customer.createdBy
            }
            KusCustomerPropertyType.SATISFACTION_LEVEL_AVG_SCORE -> {
                customer.avgSatisfactionScore
            }
            KusCustomerPropertyType.SATISFACTION_LEVEL_AVG_RATING -> {
                customer.avgSatisfactionRating
            }
            KusCustomerPropertyType.ACTIVITY_AT -> {
                customer.activityAt
            }
            KusCustomerPropertyType.CREATED_AT -> {
                customer.createdAt
            }
            KusCustomerPropertyType.LAST_MESSAGE_AT -> {
                customer.lastMessageAt
            }
            KusCustomerPropertyType.LAST_MESSAGE_SENT_AT -> {
                customer.lastMessageSentAt
            }
            KusCustomerPropertyType.LAST_OUTBOUND_MSG_SENT_AT -> {
                customer.lastOutboundMsgSentAt
            }
            KusCustomerPropertyType.LAST_SEEN_AT -> {
                customer.lastSeenAt
            }
            KusCustomerPropertyType.SIGNED_UP_AT -> {
                customer.signedUpAt
            }
            KusCustomerPropertyType.LAST_MESSAGE_UNRESPONDED_TO -> {
                customer.lastMessageUnrespondedTo
            }
            KusCustomerPropertyType.CONVERSATION_COUNTS_ALL -> {
                // A null conversationCount gives null for each of the four count properties.
                customer.conversationCount?.all
            }
            KusCustomerPropertyType.CONVERSATION_COUNTS_DONE -> {
                customer.conversationCount?.done
            }
            KusCustomerPropertyType.CONVERSATION_COUNTS_OPEN -> {
                customer.conversationCount?.open
            }
            KusCustomerPropertyType.CONVERSATION_COUNTS_SNOOZED -> {
                customer.conversationCount?.snoozed
            }
            KusCustomerPropertyType.CUSTOM -> {
                // forEach is inline, so the return exits getPropertyValue with the first attribute
                // whose name matches. With duplicate names the earliest one wins, and a missing
                // name gives null.
                customer.customAttributes?.forEach {
                    if (it.name == property.name) {
                        return it.value
                    }
                }
                null
            }
        }

    // Criterion values that are not a single Comparable are treated as lists
    @Suppress("UNCHECKED_CAST")
    private fun <T : Comparable<T>> compare(
        propertyValue: T,
        criterionValue: Any,
        operator: KusOperator
    ) = try {
        // A ClassCastException here, whether from the cast or from comparing mismatched types,
        // leads to a retry that treats the criterion value as a list. Failure of that retry, or
        // any other exception, is rethrown as KusUnsupportedKusCriterionPropertyException carrying
        // the criterion value.
        compareImpl(propertyValue, criterionValue as T, operator)
    } catch (e: ClassCastException) {
        try {
            compareImpl(propertyValue, criterionValue as List<T>, operator)
        } catch (e: Exception) {
            throw KusUnsupportedKusCriterionPropertyException(criterionValue.toString())
        }
    } catch (e: Exception) {
        throw KusUnsupportedKusCriterionPropertyException(criterionValue.toString())
    }

    private fun <T : Comparable<T>> compareImpl(
        propertyValue: T,
        criterionValue: T,
        operator: KusOperator
    ) = run {
        // Lowercasing uses the device default locale, not the engine's locale. It applies to the
        // equality and contains operators, so "Apple" EQUALS "APPLE" is true.
        val lcPropertyValue = if (propertyValue is String) propertyValue.lowercase(Locale.getDefault()) else propertyValue
        val lcCriterionValue = if (criterionValue is String) criterionValue.lowercase(Locale.getDefault()) else criterionValue
        when (operator) {
            KusOperator.EQUALS -> {
                lcPropertyValue == lcCriterionValue
            }
            KusOperator.NOT_EQUALS -> lcPropertyValue != lcCriterionValue
            KusOperator.CONTAINS -> {
                return@run try {
                    // Non-strings are compared by their text, so Int 123 CONTAINS 2 checks
                    // "123".contains("2") and is true.
                    lcPropertyValue.toString().contains(lcCriterionValue.toString())
                } catch (e: Exception) {
                    throw KusUnsupportedOperatorException(
                        operator,
                        propertyValue.toString(),
                        criterionValue.toString()
                    )
                }
            }
            KusOperator.NOT_CONTAINS -> {
                return@run try {
                    !lcPropertyValue.toString().contains(lcCriterionValue.toString())
                } catch (e: Exception) {
                    throw KusUnsupportedOperatorException(
                        operator,
                        propertyValue.toString(),
                        criterionValue.toString()
                    )
                }
            }
            // Ordering operators use the original values, not the lowercased ones. So "B" LT "a"
            // is true, because 'B' is 66 and 'a' is 97.
            KusOperator.LT -> {
                propertyValue < criterionValue
            }
            KusOperator.LTE -> propertyValue <= criterionValue
            KusOperator.GT -> propertyValue > criterionValue
            KusOperator.GTE -> propertyValue >= criterionValue
            else -> throw KusUnsupportedOperatorException(
                operator,
                propertyValue.toString(),
                criterionValue.toString()
            )
        }
    }

    /**
     * Handles criterion values that are lists. Only IN, NOT_IN, CONTAINS_ANY_OF and
     * NOT_CONTAINS_ANY_OF are supported here.
     */
    private fun <T : Comparable<T>> compareImpl(
        propertyValue: T,
        criterionValue: List<T>,
        operator: KusOperator
    ) = run {
        val lcPropertyValue = if (propertyValue is String) propertyValue.lowercase(Locale.getDefault()) else propertyValue
        // Only String elements are lowercased; other elements are kept as they are.
        val lcCriterionValue = criterionValue.map{ if (it is String) it.lowercase(Locale.getDefault()) else it }
        when (operator) {
            KusOperator.IN -> {
                // contains() compares with equals, so an Int property 3 does not match a Double
                // 3.0 in the list.
                return@run lcCriterionValue.contains(lcPropertyValue)
            }
            KusOperator.NOT_IN -> {
                return@run !lcCriterionValue.contains(lcPropertyValue)
            }
            KusOperator.CONTAINS_ANY_OF -> {
                // Requires a String property; otherwise it throws. Each list element is cast to
                // String, so a non-string element throws ClassCastException. For example, "hello
                // world" with ["WORLD", "x"] is true once lowercased, because it contains "world".
                return@run (lcPropertyValue as? String ?: throw KusUnsupportedOperatorException(
                    operator,
                    propertyValue.toString(),
                    criterionValue.toString()
                )).let { pv ->
                    lcCriterionValue.any { kv -> pv.contains(kv as String) }
                }
            }
            KusOperator.NOT_CONTAINS_ANY_OF -> {
                // The exact negation of CONTAINS_ANY_OF, with the same String requirements. For an
                // empty list, any() is false, so this gives true.
                return@run !(lcPropertyValue as? String ?: throw KusUnsupportedOperatorException(
                    operator,
                    propertyValue.toString(),
                    criterionValue.toString()
                )).let { pv ->
                    lcCriterionValue.any { kv -> pv.contains(kv as String)}
                }
            }
            else -> {
                throw KusUnsupportedOperatorException(
                    operator,
                    propertyValue.toString(),
                    criterionValue.toString()
                )
            }
        }
    }
}
