/*
 * Bottom sheet that suggests updating a game and, for some games, offers to accelerate it instead.
 * onCreate uses the game's appGameType to choose the hint and whether the accelerate button shows.
 * It also loads the game's image and wires the close, update and accelerate buttons. Update and
 * accelerate close the sheet first, then either queue an update download or call acc.
 */
package com.zennorix.acc.dialog

import android.content.Context
import android.view.View
import com.zennorix.acc.R
import com.zennorix.acc.base.NetConfig
import com.zennorix.acc.databinding.DialogBottomGameUpdateBinding
import com.zennorix.acc.db.entity.GameInfo
import com.zennorix.acc.download.DownloadAction
import com.zennorix.acc.download.DownloadService
import com.zennorix.acc.ext.getString
import com.zennorix.acc.ext.load
import com.zennorix.acc.ext.setMultipleClicks
import com.lxj.xpopup.core.BottomPopupView

class GameUpdateBottomDialog(context: Context,private val game:GameInfo, private val acc:()->Unit): BottomPopupView(context){

    private val binding by lazy {
        DialogBottomGameUpdateBinding.bind(popupImplView)
    }

    override fun onCreate() {
        super.onCreate()
        // Only the value "0" shows the accelerate button; any other value, null included, hides
        // it.
        if (game.appGameType == "0") {
            binding.acc.visibility = View.VISIBLE
            binding.hint.text = getString(R.string.acc_suggest_update_to_acc)
        } else {
            binding.acc.visibility = View.GONE
            binding.hint.text = getString(R.string.app_suggest_update_to_acc)
        }
        binding.close.setMultipleClicks {
            dismiss()
        }
        // The image path is appended to NetConfig.pictureHost to form the full URL.
        binding.gameIcon.load(NetConfig.pictureHost + game.gameBackgroundUrl,R.drawable.default_img_game_icon)
        binding.update.setMultipleClicks {
            dismissWith {
                // A null id or title is sent as an empty string, so the download call always
                // receives non-null arguments.
                DownloadService.joinDownloadTask(context,DownloadAction.UPDATE_DOWNLOAD,game.id ?: "",game.title ?: "")
            }
        }
        binding.acc.setMultipleClicks {
            dismissWith {
                acc.invoke()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bottom_game_update
    }
}
