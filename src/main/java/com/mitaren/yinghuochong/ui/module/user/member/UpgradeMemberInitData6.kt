package com.mitaren.yinghuochong.ui.module.user.member

/**
 * Holds the activity that UpgradeMemberInitData6Runnable updates when it runs later.
 */
class UpgradeMemberInitData6(val activity: UpgradeMemberActivity)
