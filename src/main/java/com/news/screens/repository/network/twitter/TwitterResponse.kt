package com.news.screens.repository.network.twitter

abstract class TwitterResponse
