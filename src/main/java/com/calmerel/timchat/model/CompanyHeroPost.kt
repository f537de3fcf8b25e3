/*
 * Pairs one Companies value with its HeroPost list, both empty by default.
 */
package com.calmerel.timchat.model

data class CompanyHeroPost(val companyVO: Companies = Companies(),
                           val heroPostList: List<HeroPost> = emptyList())
