/*
 * Holds the upgrade dialog so that GradeRefreshRunnable can reach its state.
 */
package com.mitaren.yinghuochong.ui.module.user.member

class GradeSelectHandler(val dialog: UpgradeMemberDialog)
