/*
 * Java Function that turns a second-level filter entry into its period key.
 */
package com.mitaren.yinghuochong.widget.spinner

import java.util.function.Function

private val SecondLevelPeriodValueMapper = Function<SecondLevelFiltrateModel, String> { it.getPeriodValue() }
