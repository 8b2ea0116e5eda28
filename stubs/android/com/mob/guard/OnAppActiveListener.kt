// Stand-in for MobTech guard's OnAppActiveListener (com.mob.guard): the app only extends it abstractly.
package com.mob.guard

interface OnAppActiveListener
