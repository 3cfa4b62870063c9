/*
 * Wraps the invite endpoints in a repository that checks connectivity before every request and
 * returns either an error or the parsed model. Each Network method tests NetworkHandler against
 * the application context and answers Either.Left(NetworkException()) when offline. Otherwise it
 * hands the unexecuted call from InviteService to the inherited request helper, with an identity
 * mapping and a fresh empty model. Callers reach the shared instance through Share.repository.
 */
package com.bradero.jyxyx.business.invite

import codec.StringDecoder
import com.dreamlin.base.ui.BaseApplication
import com.dreamlin.data_core.exceptions.NetworkException
import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.helper.NetworkHandler
import com.dreamlin.data_core.repository.BaseRepository
import com.bradero.jyxyx.entity.FriendsModel
import com.bradero.jyxyx.entity.InviteDataModel
import util.SignatureHelper

interface InviteRepository : BaseRepository {

    fun fetchInviteData(): Either<Exception, InviteDataModel>

    fun listFirstFriends(map: HashMap<String, Any>): Either<Exception, FriendsModel>

    fun bindMaster(masterId: String): Either<Exception, Any>

    class Network : InviteRepository {

        override fun fetchInviteData(): Either<Exception, InviteDataModel> {
            return if (NetworkHandler.isNetworkAvailable(BaseApplication.getContext())) {
                request(InviteService.getInviteData(), { it }, InviteDataModel())
            } else Either.Left(NetworkException())
        }

        override fun listFirstFriends(map: HashMap<String, Any>): Either<Exception, FriendsModel> {
            // The three paging values are read from the caller's map under decoded keys and
            // converted with toString().toInt(), so a missing key (which becomes the text "null")
            // or a non-numeric value throws NumberFormatException before connectivity is checked.
            val page = map[StringDecoder.decode(byteArrayOf(), byteArrayOf())].toString().toInt()
            val pageSize = map[StringDecoder.decode(byteArrayOf(), byteArrayOf())].toString().toInt()
            val type = map[StringDecoder.decode(byteArrayOf(), byteArrayOf())].toString().toInt()
            return if (NetworkHandler.isNetworkAvailable(BaseApplication.getContext())) {
                request(
                    InviteService.getPrenticeList(page, pageSize, type),
                    { it },
                    FriendsModel()
                )
            } else Either.Left(NetworkException())
        }

        override fun bindMaster(masterId: String): Either<Exception, Any> {
            return if (NetworkHandler.isNetworkAvailable(BaseApplication.getContext())) {
                // Besides the master id, the request carries the value of SignatureHelper.sign(),
                // computed anew on each call.
                request(InviteService.bindMaster(masterId, SignatureHelper.sign()), { it }, Any())
            } else Either.Left(NetworkException())
        }
    }

    object Share {
        /**
         * The lazy delegate builds the Network instance on first access, synchronized by default,
         * so all callers share that one instance.
         */
        val repository by lazy { Network() }
    }
}
