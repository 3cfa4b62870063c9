/*
 * Drives withdrawal end to end against the shared test server. The view model loads the balance
 * and its options, withdraws, and lists the records. The use case is called directly to check that
 * a withdrawal above the balance is refused. The records page is opened in the game activity. Each
 * test registers an account on the server and sets its gold first. Asynchronous answers are
 * awaited with TestServer.awaitMain, which runs the main looper until a condition holds and throws
 * after five seconds.
 */
package com.bradero.jyxyx.business.withdraw

import app.withdraw.WithdrawDetailUseCase
import com.bradero.jyxyx.application.App
import com.bradero.jyxyx.security.BytedanceSecurity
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

    /**
     * Turns a callback-style use case into a plain value. case gets a callback that stores the
     * answer, and the main looper then runs until that callback has been called. The !! holds
     * because awaitMain throws on timeout rather than returning.
     */
    private fun <T> result(case: (onResult: (Either<Exception, T>) -> Unit) -> Unit): Either<Exception, T> {
        var result: Either<Exception, T>? = null
        case { result = it }
        TestServer.awaitMain { result != null }
        return result!!
    }

    @Test
    fun withdrawingReportsTheSecurityEventDeductsTheGoldAndRecordsIt() {
        // Starting from 60000 gold, withdrawing option 2 must leave 10000, so that option costs
        // 50000 gold. The records list shows it as amount 500.
        val account = server.register().apply { gold = 60000 }
        BytedanceSecurity.initSdk(App.instance) // as the ad start does: the device id its reports carry
        // Counted before the withdrawal, so the check after it sees the one report the withdrawal
        // sends.
        val reports = server.securityReports.size
        val model = WithdrawViewModel()

        model.loadData()
        TestServer.awaitMain { model.withdrawData.value != null }
        assertEquals(60000L, model.withdrawData.value!!.amount)
        assertEquals(3, model.withdrawData.value!!.itemList!!.size)

        model.withdraw(2)
        TestServer.awaitMain { model.withdrawData.value!!.amount == 10000L }
        assertEquals(reports + 1, server.securityReports.size)
        model.loadRecords()
        TestServer.awaitMain { model.records.value != null }
        assertEquals(500, model.records.value!!.single().amount)
    }

    @Test
    fun withdrawBeyondTheBalanceIsRefused() {
        val account = server.register().apply { gold = 100 }

        // Option 1 with only 100 gold. The server answers with a ServerException of code 2, and
        // the account's gold and records stay unchanged.
        val refused = result<Any> { WithdrawDetailUseCase(repository)(1, onResult = it) }

        assertEquals(2, ((refused as Either.Left).a as ServerException).code)
        assertEquals(100L, account.gold)
        assertTrue(account.records.isEmpty())
    }

    @Test
    fun theRecordsPageListsTheWithdrawalsAndItsCloseControlClosesIt() {
        server.register().apply { gold = 60000 }
        // Makes one withdrawal through the use case before the page opens, so its list has one
        // row. The result itself is not checked.
        result<Any> { WithdrawDetailUseCase(repository)(2, onResult = it) }
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()

        val page = WithdrawRecordFragment()
        activity.navigateFragment(WithdrawRecordFragment::class.java.name) { page }
        TestServer.awaitMain { page.isAdded && page.binding.recyclerView.adapter?.itemCount == 1 }
        // Measures the list and lays it out at 1080 by 1920 so the RecyclerView creates its row
        // views and getChildAt(0) finds the first row.
        page.binding.recyclerView.measure(0, 0)
        page.binding.recyclerView.layout(0, 0, 1080, 1920)
        val row = page.binding.recyclerView.getChildAt(0)
        assertEquals("+" + page.viewModel.amountFormat.format(5f), row.findViewById<TextView>(R.id.tv_amount).text.toString())

        // The close icon in the page's header. The wait below ends only once the fragment has been
        // removed.
        page.binding.includePopModule.rightIcon.performClick()
        TestServer.awaitMain { !page.isAdded }
    }
}
