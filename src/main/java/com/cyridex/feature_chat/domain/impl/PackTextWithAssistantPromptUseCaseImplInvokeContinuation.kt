package com.cyridex.feature_chat.domain.impl
