package com.cyvilor.taoke.module.personal
