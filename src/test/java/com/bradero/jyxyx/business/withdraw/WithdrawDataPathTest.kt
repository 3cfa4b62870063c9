package com.bradero.jyxyx.business.withdraw

import app.withdraw.WithdrawDataUseCase
import app.withdraw.WithdrawDetailUseCase
import app.withdraw.WithdrawRecordsUseCase
import com.bradero.jyxyx.entity.WithdrawData
import com.bradero.jyxyx.entity.WithdrawRecord
import com.dreamlin.data_core.exceptions.ServerException
import com.dreamlin.data_core.functional.Either
import android.widget.TextView
import com.bradero.jyxyx.R
import org.cocos2dx.javascript.AppActivity
import org.robolectric.Robolectric
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.TestServer

@RunWith(RobolectricTestRunner::class)
class WithdrawDataPathTest {
    private val server = TestServer.server
    private val repository = WithdrawRepository.Network()

    private fun <T> result(case: (onResult: (Either<Exception, T>) -> Unit) -> Unit): Either<Exception, T> {
        var result: Either<Exception, T>? = null
        case { result = it }
        TestServer.awaitMain { result != null }
        return result!!
    }

    @Test
    fun withdrawDeductsTheGoldAndRecordsIt() {
        val account = server.register().apply { gold = 60000 }

        val page = result<WithdrawData> { WithdrawDataUseCase(repository)(Unit, onResult = it) }
        assertEquals(60000L, (page as Either.Right).b.amount)
        assertEquals(3, page.b.itemList!!.size)

        val done = result<Any> { WithdrawDetailUseCase(repository)(2, onResult = it) }
        assertTrue(done is Either.Right)
        assertEquals(10000L, account.gold)

        val records = result<List<WithdrawRecord>> { WithdrawRecordsUseCase(repository)(Unit, onResult = it) }
        assertEquals(500, (records as Either.Right).b.single().amount)
    }

    @Test
    fun withdrawBeyondTheBalanceIsRefused() {
        val account = server.register().apply { gold = 100 }

        val refused = result<Any> { WithdrawDetailUseCase(repository)(1, onResult = it) }

        assertEquals(2, ((refused as Either.Left).a as ServerException).code)
        assertEquals(100L, account.gold)
        assertTrue(account.records.isEmpty())
    }

    @Test
    fun theRecordsPageListsTheWithdrawalsAndItsCloseControlClosesIt() {
        server.register().apply { gold = 60000 }
        result<Any> { WithdrawDetailUseCase(repository)(2, onResult = it) }
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()

        val page = WithdrawRecordFragment()
        activity.navigateFragment(WithdrawRecordFragment::class.java.name) { page }
        TestServer.awaitMain { page.isAdded && page.binding.recyclerView.adapter?.itemCount == 1 }
        page.binding.recyclerView.measure(0, 0)
        page.binding.recyclerView.layout(0, 0, 1080, 1920)
        val row = page.binding.recyclerView.getChildAt(0)
        assertEquals("+" + page.viewModel.amountFormat.format(5f), row.findViewById<TextView>(R.id.tv_amount).text.toString())

        page.binding.includePopModule.rightIcon.performClick()
        TestServer.awaitMain { !page.isAdded }
    }
}
