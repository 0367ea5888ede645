/*
 * Wraps a plain function over Status values as a LiveData Observer and passes each change straight
 * to that function.
 */
package com.belnetro.regionpay.app.ui.chargecodeconfirm

import androidx.lifecycle.Observer
import com.belnetro.regionpay.app.domain.ChargeCodeResponse
import com.belnetro.regionpay.app.domain.Status
import kotlin.jvm.internal.FunctionAdapter

internal class LiveDataObserverAdapter(private val function: (Status<ChargeCodeResponse, Throwable>) -> Unit) :
    Observer<Status<ChargeCodeResponse, Throwable>>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(status: Status<ChargeCodeResponse, Throwable>) {
        function(status)
    }

    /**
     * Two adapters are equal when they wrap the same function, and hashCode follows that function,
     * so equality-based observer lookups agree.
     */
    override fun equals(other: Any?): Boolean {
        return (other as? Observer<Status<ChargeCodeResponse, Throwable>>)?.let { other is FunctionAdapter && function == other.functionDelegate } == true
    }

    override fun hashCode(): Int = function.hashCode()
}
