package com.mitaren.yinghuochong.widget
