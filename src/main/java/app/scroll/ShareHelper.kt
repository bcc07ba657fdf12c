/*
 * Opens a share chooser for a plain-text message built from explicit per-activity intents. Targets
 * from two specific packages come first and every other text receiver follows them. The return
 * value reports the outcome: 0 when no activity handles text/plain, 1 when no target was
 * collected, and 2 once the chooser has been started.
 */
package app.scroll

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.sydetor.blackhead.R
import java.util.Arrays

object ShareHelper {

  @JvmStatic
  fun share(context: Context, shareMsg: String): Int {
    val pm = context.packageManager
    var targetedShareIntents: MutableList<Intent> = ArrayList()
    var share: Intent = Intent(Intent.ACTION_SEND)
    share.type = "text/plain"
    // With flags 0 the query returns every activity that accepts ACTION_SEND with type text/plain.
    val resInfo = pm.queryIntentActivities(share, 0)
    if (resInfo.isNotEmpty()) {
      // KAKAO TALK
      for (resolveInfo in resInfo) {
        val packName = resolveInfo.activityInfo.packageName
        if (Arrays.asList("com.kakao.talk").contains(packName)) {
          val intent = Intent(Intent.ACTION_SEND)
          intent.type = "text/plain"
          val activityName = ComponentName(packName, resolveInfo.activityInfo.name)
          intent.putExtra(Intent.EXTRA_TEXT, shareMsg)
          // Setting both the component and the package ties each intent to a single activity, so
          // the chooser lists that activity directly.
          intent.component = activityName
          intent.setPackage(packName)
          targetedShareIntents.add(intent)
        }
      }
      // KAKAO STORY
      for (resolveInfo in resInfo) {
        val packName = resolveInfo.activityInfo.packageName
        if (Arrays.asList("com.kakao.story").contains(packName)) {
          val intent = Intent(Intent.ACTION_SEND)
          intent.type = "text/plain"
          val activityName = ComponentName(packName, resolveInfo.activityInfo.name)
          intent.putExtra(Intent.EXTRA_TEXT, shareMsg)
          intent.component = activityName
          intent.setPackage(packName)
          targetedShareIntents.add(intent)
        }
      }
      // OTHER
      for (resolveInfo in resInfo) {
        val packName = resolveInfo.activityInfo.packageName
        if (!Arrays.asList("com.kakao.talk", "com.kakao.story").contains(packName)) {
          val intent = Intent(Intent.ACTION_SEND)
          intent.type = "text/plain"
          val activityName = ComponentName(packName, resolveInfo.activityInfo.name)
          intent.putExtra(Intent.EXTRA_TEXT, shareMsg)
          intent.component = activityName
          intent.setPackage(packName)
          targetedShareIntents.add(intent)
        }
      }
      if (targetedShareIntents.isEmpty()) return 1
      // The first target becomes the chooser's own intent and leaves the initial list, so it shows
      // once. When a Kakao app is installed, that target is a Kakao app.
      share = targetedShareIntents.removeAt(0)
      val sub = Intent.createChooser(share, context.getString(R.string.label_common_1))
      // The remaining targets are shown next to the chooser's own target; for example, three
      // targets give one chooser intent and two initial intents.
      sub.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toTypedArray<Parcelable>())
      context.startActivity(sub)
      return 2
    }
    return 0
  }

}
