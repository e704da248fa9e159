/*
 * Forwards order creation, order listing, single-order lookup, payment status, invoice and
 * payment-method requests to SourceK2Commerce, with no state beyond that reference. V1 and V2
 * methods sit side by side with matching shapes, and the caller picks which endpoint to hit. Only
 * the two create methods build a body, through the param's toParams and withoutNullParts.
 * Everything else passes strings straight through.
 */
package com.weltedor.consumer.data.repository

import com.weltedor.consumer.data.model.data.ConfigData
import com.weltedor.consumer.data.model.data.CreateOrderParam
import com.weltedor.consumer.data.model.data.CreateOrderParamV2
import com.weltedor.consumer.data.model.response.BaseResponse
import com.weltedor.consumer.data.model.response.InvoiceBaseResponse
import com.weltedor.consumer.data.model.response.OrderHistoryResponse
import com.weltedor.consumer.data.remote.api.SourceK2Commerce
import com.weltedor.consumer.data.remote.api.withoutNullParts

class OrderRepository(private val sourceK2Commerce: SourceK2Commerce) {
    /**
     * CreateOrderParamV2 produces its own parts, so the V2 request shape is defined by that class
     * and not here.
     */
    suspend fun createOrderV2(p: CreateOrderParamV2): BaseResponse<OrderHistoryResponse> {
        return sourceK2Commerce.createOrderV2(p.toParams().withoutNullParts())
    }

    suspend fun createOrder(p: CreateOrderParam): BaseResponse<OrderHistoryResponse> {
        return sourceK2Commerce.createOrder(p.toParams().withoutNullParts())
    }

    /**
     * type and page stay strings and are forwarded untouched; no paging arithmetic happens here,
     * so page "2" is sent as "2".
     */
    suspend fun getMyOrders(
        type: String,
        page: String
    ): BaseResponse<List<OrderHistoryResponse>> {
        return sourceK2Commerce.getMyOrders(type, page)
    }

    suspend fun getMyOrdersV2(
        type: String,
        page: String
    ): BaseResponse<List<OrderHistoryResponse>> {
        return sourceK2Commerce.getMyOrdersV2(type, page)
    }

    /**
     * Looks up an order's payment result by pairing the order id with the session_id from the
     * payment step.
     */
    suspend fun paymentStatus(
        orderId: String,
        session_id: String
    ): BaseResponse<OrderHistoryResponse> {
        return sourceK2Commerce.paymentStatus(orderId, session_id)
    }

    suspend fun orderById(
        id: String
    ): BaseResponse<OrderHistoryResponse> {
        return sourceK2Commerce.orderById(id)
    }

    suspend fun orderByIdV2(
        id: String
    ): BaseResponse<OrderHistoryResponse> {
        return sourceK2Commerce.orderByIdV2(id)
    }

    /**
     * Unlike the other methods, this one returns InvoiceBaseResponse rather than a BaseResponse
     * wrapper.
     */
    suspend fun getInvoices(
        orderId: String
    ): InvoiceBaseResponse {
        return sourceK2Commerce.getInvoices(orderId)
    }

    suspend fun getPaymentMethods(): BaseResponse<List<ConfigData.PaymentMethod>> {
        return sourceK2Commerce.getPaymentMethods()
    }
}
