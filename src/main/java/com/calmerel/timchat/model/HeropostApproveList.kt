/*
 * Groups a hero post with its agree, pending and reject approval states, each empty by default.
 */
package com.calmerel.timchat.model

data class HeropostApproveList(val heroPostVO: HeroPost=HeroPost(), val agree:HeropostApprove= HeropostApprove(),
                               val pending:HeropostApprove= HeropostApprove(),val reject:HeropostApprove= HeropostApprove())
