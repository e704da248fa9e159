/*
 * Forwards voucher verification, application and listing requests to SourceK2Commerce and returns
 * each response unchanged. applyVoucher sends params.toParams() as built, without the
 * withoutNullParts step that other repositories apply.
 */
package com.weltedor.consumer.data.repository

import com.weltedor.consumer.data.model.data.VoucherParam
import com.weltedor.consumer.data.model.response.BaseResponse
import com.weltedor.consumer.data.model.response.VerifyVoucherResponse
import com.weltedor.consumer.data.model.response.VoucherResponse
import com.weltedor.consumer.data.remote.api.SourceK2Commerce

class VoucherRepository(private val sourceK2Commerce: SourceK2Commerce) {
    suspend fun verifyVoucher(voucher: String): BaseResponse<VerifyVoucherResponse> {
        return sourceK2Commerce.verifyVoucher(voucher)
    }

    suspend fun applyVoucher(params: VoucherParam): BaseResponse<HashMap<String, String>> {
        return sourceK2Commerce.applyVoucher(params.toParams())
    }

    suspend fun getVouchers(storeId: String): BaseResponse<VoucherResponse> {
        return sourceK2Commerce.getVouchers(storeId)
    }

    /**
     * Same as getVouchers, plus storeType passed alongside storeId to the V2 endpoint.
     */
    suspend fun getVouchersV2(
        storeId: String,
        storeType: String
    ): BaseResponse<VoucherResponse> {
        return sourceK2Commerce.getVouchersV2(storeId, storeType)
    }
}
