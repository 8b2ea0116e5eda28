package com.mitaren.yinghuochong.model

/**
 * isSelect is the only mutable field and defaults to false. It sits in the constructor, so
 * toggling it changes equals and hashCode between otherwise equal plans.
 */
data class VIP(
        val activity_end_time: Long,// long long	活动期结束时间
        val activity_price: Double,// float	活动价格
        val activity_start_time: Long,// long long	活动期开始时间
        val alias: String,// string	套餐别名
        val apple_price: Int,// int	苹果内购价格
        val apple_product_id: String,// string	苹果内购商品 ID
        val created_at: String,// datetime	创建时间
        val desc: String,// string	描述
        val id: Long,// int	套餐 ID
        val modifier_user: String,// string	修改人
        val month: Int,// unsigned int	会员时长（实际为月数）
        val new_user_price: Double,// float	VIP 新人价格
        val original_price: Double,// float	VIP 原价
        val price: Double,// float	VIP 价格
        val updated_at: String, //	datetime	更新时间
        val code: Int,//	0，无/年优享 1，体验卡 2，会员卡
        var isSelect: Boolean = false
)
