/*
 * Fills the stats screen of StatsFragment once a User result arrives from StatsTracker, or reports
 * a failure. On success it charges statsPrice against the fragment's coin count and stores the new
 * balance. It then writes the profile counts, the lost-or-gained summary, the profile image and
 * two rows of up to four post thumbnails. Both outcomes call refreshStats and end with
 * statsProgressBar.finishLoading, so the loading state is closed whichever callback runs.
 */
package app.auth

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import app.node.data.StatsTracker
import insta.analyze.get.stats.and.likes.R
import insta.analyze.get.stats.and.likes.models.User

class StatsBinder(private val statsFragment: StatsFragment) :
    StatsTracker.Source<User> {
    override fun onSuccess(user: User) {
        // The balance comes from the fragment's current values, e.g. coinCount 10 and statsPrice 3
        // give 7. That value is saved through helper and shown in statsCoinText.
        val coins = statsFragment.coinCount - statsFragment.statsPrice
        statsFragment.helper.saveLookupValue(coins)

        with(statsFragment) {

            statsCoinText.text = coins.toString()
            statsFragment.statsProgressBar.update()
            statsFragment.refreshStats()

            statsFragment.userModel = user
            usernameTextView!!.text = user.username
            followingTextView!!.text =
                statsFragment.formatCount(user.edgeFollow.count)
            followersTextView!!.text =
                statsFragment.formatCount(user.edgeFollowedBy.count)
            // The count views reuse the already formatted follower texts, so both pairs always
            // show the same string.
            followingCountTextView!!.text = followingTextView!!.text
            followersCountTextView!!.text = followersTextView!!.text

            // Lost takes precedence: with lost 2 and gained 5, only the lost card is shown and
            // gained is never written. The gained branch runs only when lost is zero or negative.
            if (statsFragment.dataManager.lost > 0) {
                lostTextView.text = statsFragment.dataManager.lost.toString()
                val lostParams = lostCard.layoutParams as LinearLayout.LayoutParams
                lostParams.weight = 0F
                lostGainedSpace.visibility = View.VISIBLE
                gainedCard.visibility = View.GONE
                lostCard.visibility = View.VISIBLE
                lostCard.layoutParams = lostParams
            } else if (statsFragment.dataManager.gained > 0) {
                gainedTextView.text = statsFragment.dataManager.gained.toString()
                val gainedParams = gainedCard!!.layoutParams as LinearLayout.LayoutParams
                gainedParams.weight = 0F
                lostGainedSpace!!.visibility = View.GONE
                lostCard!!.visibility = View.GONE
                gainedCard!!.visibility = View.VISIBLE
                gainedCard!!.layoutParams = gainedParams
            } else {
                gainedTextView!!.text = "- -"
                lostTextView!!.text = "- -"

                // With neither count positive, both cards show dashes and the two follower cards
                // split the row equally at weight 0.5 each.
                val lostFollowersParams =
                    lostFollowersCard!!.layoutParams as LinearLayout.LayoutParams
                lostFollowersParams.weight = 0.5F
                lostFollowersCard!!.layoutParams = lostFollowersParams
                val gainedFollowersParams =
                    gainedFollowersCard!!.layoutParams as LinearLayout.LayoutParams
                gainedFollowersParams.weight = 0.5F
                gainedFollowersCard!!.layoutParams = gainedFollowersParams
                lostGainedSpace!!.visibility = View.VISIBLE
                lostCard!!.visibility = View.VISIBLE
                gainedCard!!.visibility = View.VISIBLE
                gainedFollowersCard!!.visibility =
                    View.VISIBLE
            }

            statsFragment.loadProfileImage(
                user.profilePicUrl,
                profileImageView
            )

            user.edgeOwnerToTimelineMedia.edges!!.let {
                if (it.isNotEmpty()) {
                    // Posts are ordered by UsernameComparator before filling the likes row. An
                    // empty list leaves that row's views as they were.
                    val edges = it.sortedWith(UsernameComparator.INSTANCE)

                    for ((i, likesId) in intArrayOf(
                        R.id.likes1,
                        R.id.likes2,
                        R.id.likes3,
                        R.id.likes4
                    ).withIndex()) {
                        // Stops once the posts run out: with two posts, only likes1/likes2 and
                        // image1/image2 are set, and slots three and four keep their earlier
                        // content.
                        if (i > edges.lastIndex) {
                            break
                        }
                        (statsFragment.view?.findViewById<View>(likesId) as TextView).text =
                            "Likes: " +
                                    statsFragment.formatCount(edges[i].node.edgeLikedBy.count)

                        // The thumbnail view is picked from a second id array by the same index,
                        // so text slot i and image slot i always refer to the same post.
                        statsFragment.loadProfileImage(
                            edges[i].node.thumbnailUrl,
                            statsFragment.view
                                ?.findViewById<View>(
                                    intArrayOf(
                                        R.id.image1,
                                        R.id.image2,
                                        R.id.image3,
                                        R.id.image4
                                    )[i]
                                ) as ImageView
                        )
                    }
                }
            }
            user.edgeOwnerToTimelineMedia.edges!!.let {
                if (it.isNotEmpty()) {
                    // This list uses its own IdComparator ordering, so the comment row can
                    // show different posts than the likes row.
                    val edges = it.sortedWith(IdComparator.INSTANCE)

                    for ((i, commentsId) in intArrayOf(
                        R.id.comments1,
                        R.id.comments2,
                        R.id.comments3,
                        R.id.comments4
                    ).withIndex()) {
                        // Same cut-off as the likes row, applied to the comment views and their
                        // image1c to image4c thumbnails.
                        if (i > edges.lastIndex) {
                            break
                        }
                        (statsFragment.view?.findViewById<View>(commentsId) as TextView).text =
                            "Comments: " +
                                    statsFragment.formatCount(edges[i].node.edgeMediaToComment.count)

                        statsFragment.loadProfileImage(
                            edges[i].node.thumbnailUrl,
                            statsFragment.view?.findViewById<View>(
                                intArrayOf(
                                    R.id.image1c,
                                    R.id.image2c,
                                    R.id.image3c,
                                    R.id.image4c
                                )[i]
                            ) as ImageView
                        )
                    }
                }
            }

            // Private accounts get this header text and have topPostsLayout hidden, even though
            // the post rows above were already filled.
            topLikedHeader.text =
                if (user.isPrivate) "This user is private" else "Recent Top Liked posts"
            topPostsLayout.visibility =
                if (user.isPrivate == true) View.GONE else View.VISIBLE

            // Closes the loading state only after every view has been written.
            statsFragment.statsProgressBar.finishLoading()
        }
    }

    /**
     * Failure path: refreshes and closes loading as the success path does, but charges no coins.
     * It then shows the throwable's message in a long toast, falling back to its toString when the
     * message is null.
     */
    override fun onError(t: Throwable) {
        statsFragment.refreshStats()
        statsFragment.statsProgressBar.finishLoading()

        Toast.makeText(
            statsFragment.requireContext(),
            t.message ?: t.toString(),
            Toast.LENGTH_LONG
        ).show()
    }
}
