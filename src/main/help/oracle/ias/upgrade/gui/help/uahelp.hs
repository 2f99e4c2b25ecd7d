# Help set: its title and the map of topic ids to pages, relative to this file.
title=Upgrade Assistant Help
map=uahelp.map
